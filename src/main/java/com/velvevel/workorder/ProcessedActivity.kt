/*
 * Shows processed work orders in one list, filled once by LoadProcessedAction through Anko's
 * doAsync, which runs it off the main thread. There is no paging or refresh. Rows open through
 * OpenProcessedOrderAction, and a RESULT_OK reply for request code 0 removes or replaces one row.
 */
package com.velvevel.workorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import kotlinx.android.synthetic.main.li_binding_layout.*
import org.jetbrains.anko.doAsync
import xui.DataAdapter

class ProcessedActivity : BaseActivity() {

    lateinit var dataAdapter: DataAdapter<WorkOrder>
        private set

    // The detail screen reports whether the order was removed or changed
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            val position = data.getIntExtra(IntentKeys.positionKey(), -1)
            if (IntentKeys.removeAction() == data.getIntExtra(IntentKeys.actionKey(), 0)) {
                if (position != -1) dataAdapter.remove(position)
            } else if (IntentKeys.updateAction() == data.getIntExtra(IntentKeys.actionKey(), 0)) {
                // Unlike the pending list, the replacement order is read from workOrderKey. It
                // overwrites the row at position, and only that item is redrawn.
                val workOrder = data.getSerializableExtra(IntentKeys.workOrderKey()) as WorkOrder
                dataAdapter.data[position] = workOrder
                dataAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.li_binding_layout)
        dataAdapter = DataAdapter(R.layout.progressed_item, ProcessedOrderBinder).apply {
            itemClick(OpenProcessedOrderAction(this@ProcessedActivity))
        }
        li.adapter = dataAdapter
        // dataAdapter is assigned before the task starts, so the task receives an activity whose
        // adapter is already set.
        doAsync(task = LoadProcessedAction(this))
    }

}
