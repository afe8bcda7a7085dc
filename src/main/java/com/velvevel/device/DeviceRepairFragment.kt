/*
 * Shows one device's details and its list of repair records, and opens screens to view, edit or
 * add records. The device comes in through the constructor and goes to every launched activity as
 * an extra. onViewCreated builds the adapter, stores it in the adapter property and starts a
 * background task. onActivityResult then changes that same adapter with the record returned by the
 * edit screen (request code 0) or the add screen (request code 1).
 */
package com.velvevel.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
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
import data.bean.SBGZJL
import org.jetbrains.anko.doAsync
import xui.VMAdapter

/**
 * The lint check is suppressed because the device is passed as a constructor argument rather than
 * in the arguments bundle.
 */
@SuppressLint("ValidFragment")
class DeviceRepairFragment(val sbda: SBDA) : Fragment() {

    /**
     * Set only in onViewCreated and null before that, so the safe calls in onActivityResult ignore
     * any result that arrives before the view exists.
     */
    var adapter: VMAdapter<SBGZJL>? = null
        private set

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 -> if (data != null) {
                    val record = data.getSerializableExtra(IntentKeys.getBeanKey()) as SBGZJL
                    val device = data.getSerializableExtra(IntentKeys.getSbdaKey()) as SBDA
                    // The edit screen returns the intent it was started with, so this is the index
                    // the row had when it was clicked.
                    val position = data.getIntExtra(IntentKeys.getPositionKey(), -1)
                    adapter?.data?.set(position, record)
                    adapter?.notifyItemChanged(position)
                }
                1 -> if (data != null) {
                    val record = data.getSerializableExtra(IntentKeys.getBeanKey()) as SBGZJL
                    // A new record goes to index 0, at the top of the list.
                    adapter?.insert(record, 0)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_device_repair, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sbda.run {
            view.findViewById<TextView>(R.id.SBBH).text = SBDA_SBBH
            view.findViewById<TextView>(R.id.SBMC).text = SBDA_SBMC
            view.findViewById<TextView>(R.id.SBWZ).text = SBDA_SBWZ
        }

        val adapter = VMAdapter<SBGZJL>(1, R.layout.device_repair_bind_item)
        // Repaired records open a view-only screen with no result. Other records open the edit
        // screen for result and pass their row index, so branch 0 can replace that row.
        adapter.itemClick { index ->
            if (adapter.getItem(index).repaired) {
                val intent = Intent(activity!!, DeviceRepairActivity::class.java)
                intent.putExtra(IntentKeys.getBeanKey(), adapter.getItem(index))
                intent.putExtra(IntentKeys.getSbdaKey(), sbda)
                startActivity(intent)
            } else {
                val intent = Intent(activity!!, DeviceRepairEditActivity::class.java)
                intent.putExtra(IntentKeys.getBeanKey(), adapter.getItem(index))
                intent.putExtra(IntentKeys.getSbdaKey(), sbda)
                intent.putExtra(IntentKeys.getPositionKey(), index)
                startActivityForResult(intent, 0)
            }
        }
        this.adapter = adapter

        val li = view.findViewById<Li>(R.id.li)
        li.adapter = adapter

        view.findViewById<ImageView>(R.id.add).setOnClickListener {
            val intent = Intent(activity!!, DeviceRepairAddActivity::class.java)
            intent.putExtra(IntentKeys.getSbdaKey(), sbda)
            startActivityForResult(intent, 1)
        }

        // Started last, after the adapter property is set and attached, with this fragment as the
        // task's input.
        doAsync(task = RepairLoadLambda(this))
    }
}
