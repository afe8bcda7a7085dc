/*
 * Shows a device's header fields and a list of its inspection records, loaded on a background
 * thread and appended once the query returns. Tapping a row opens a detail activity with that
 * row's item and the device. The add button opens an add activity for a result with request code
 * 1, and the item it returns is put at the top of the list. A result with request code 0 replaces
 * the row at the returned position and redraws only that row.
 */
package com.velvevel.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Li
import android.widget.TextView
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.SBDA
import data.bean.SBXCJL
import org.jetbrains.anko.doAsync
import xui.VMAdapter

/**
 * Silences the lint check that expects fragments to have a no-argument constructor; the device
 * comes in through the constructor instead of arguments.
 */
@SuppressLint("ValidFragment")
class DeviceCheckFragment(val sbda: SBDA) : Fragment() {

    /**
     * Stays null until onViewCreated builds the list, and every later use goes through a safe
     * call, so a result or a finished query with no list does nothing to it.
     */
    var adapter: VMAdapter<SBXCJL>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 -> if (data != null) {
                    val item = data.getSerializableExtra(IntentKeys.ItemKey) as SBXCJL
                    data.getSerializableExtra(IntentKeys.SbdaKey) as SBDA
                    val position = data.getIntExtra(IntentKeys.PositionKey, -1)
                    adapter?.apply {
                        // Swaps the record in place at the position the result sent back, so the
                        // list size stays the same.
                        this.data?.set(position, item)
                    }
                    adapter?.notifyItemChanged(position)
                }
                1 -> if (data != null) {
                    val item = data.getSerializableExtra(IntentKeys.ItemKey) as SBXCJL
                    // Index 0 puts the new record first; a list of 3 rows becomes 4, with the new
                    // one on top.
                    adapter?.insert(item, 0)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_device_repair, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.SBBH).text = sbda.SBDA_SBBH
        view.findViewById<TextView>(R.id.SBMC).text = sbda.SBDA_SBMC
        view.findViewById<TextView>(R.id.SBWZ).text = sbda.SBDA_SBWZ

        val adapter = VMAdapter<SBXCJL>( 1, R.layout.device_check_bind_item)
        // The lambda receives the clicked position and reads the item from the local adapter it
        // captured.
        adapter.itemClick {
            val intent = Intent(activity!!, DeviceCheckActivity::class.java).apply {
                putExtra(IntentKeys.ItemKey, adapter.getItem(it))
                putExtra(IntentKeys.SbdaKey, sbda)
            }
            startActivity(intent)
        }
        // The qualified name is needed because the local adapter shadows the field.
        this@DeviceCheckFragment.adapter = adapter
        val listView = view.findViewById<Li>(R.id.li)
        listView.adapter = this.adapter

        view.findViewById<ImageView>(R.id.add).setOnClickListener {
            val intent = Intent(activity!!, DeviceCheckAddActivity::class.java).apply {
                putExtra(IntentKeys.SbdaKey, sbda)
            }
            // Request code 1 is the code that the insert branch of onActivityResult matches.
            startActivityForResult(intent, 1)
        }

        // The query runs off the main thread, and the append is posted back through activity?, so
        // it is skipped if the fragment has no activity by then.
        doAsync {
            val data = DB.getDatabase(activity!!).sbxcjlDao.findBySbdawj(sbda.SBDA_ZJ)
            activity?.runOnUiThread {
                this@DeviceCheckFragment.adapter?.addAll(data)
                Log.d("log", data.size.toString())
            }
        }
    }
}
