/*
 * Shows a device's header fields and its maintenance plans, which are queried on a background
 * thread and appended to a DataAdapter. Row binding and row clicks are handed to
 * MaintenanceItemBinder and LaunchMaintenanceListener, which receive this fragment, and the
 * listener also receives the list view. dataAdapter is lateinit and is assigned in onViewCreated
 * before the first load. A successful result with request code 0 and a real position clears the
 * list and reloads every plan rather than patching one row.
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
import android.widget.Li
import android.widget.TextView
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.SBBYJH
import data.bean.SBDA
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import xui.DataAdapter

@SuppressLint("ValidFragment")
class DeviceMaintenanceFragment(val sbda: SBDA) : Fragment() {

    /**
     * Assigned in onViewCreated; onActivityResult and loadMaintenance read it without a check, so
     * both rely on the view having been created first.
     */
    lateinit var dataAdapter: DataAdapter<SBBYJH>

    /**
     * Only appends, so callers must clear the adapter first or the same plans appear twice;
     * onActivityResult does this before it reloads.
     */
    private fun loadMaintenance() {
        doAsync {
            val data = DB.getDatabase(activity!!).sbbyjhDao.findBySbdawj(sbda.SBDA_ZJ)
            // uiThread posts the append back to the main thread after the database query has
            // finished on the worker thread.
            uiThread {
                this@DeviceMaintenanceFragment.dataAdapter.addAll(data)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            data.getSerializableExtra(IntentKeys.ItemKey) as SBBYJH
            val position = data.getIntExtra(IntentKeys.PositionKey, -1)
            // -1 is the default when the result has no position extra, and in that case the list
            // is left unchanged.
            if (position != -1) {
                dataAdapter.clear()
                loadMaintenance()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_device_maintenance, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.SBBH).text = sbda.SBDA_SBBH
        view.findViewById<TextView>(R.id.SBMC).text = sbda.SBDA_SBMC
        view.findViewById<TextView>(R.id.SBWZ).text = sbda.SBDA_SBWZ

        val listView = view.findViewById<Li>(R.id.li)
        val adapter = DataAdapter<SBBYJH>(R.layout.maintenance_item, MaintenanceItemBinder(this))
        adapter.itemClick(LaunchMaintenanceListener(listView, this))
        this.dataAdapter = adapter
        listView.adapter = this.dataAdapter

        // The first load runs only after dataAdapter has been assigned and attached to the list
        // view.
        loadMaintenance()
    }
}
