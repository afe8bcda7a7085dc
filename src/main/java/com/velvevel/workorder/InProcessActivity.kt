/*
 * Lists the work orders that are in progress and keeps the list in step with results from other
 * screens. onCreate sets up a DataAdapter with WorkOrderItemBinder and an item click handler, and
 * LoadInProcessOrders fills it off the UI thread. onActivityResult then removes or replaces single
 * rows by the position the returned Intent carries.
 */
package com.velvevel.workorder

import android.content.Intent
import android.os.Bundle
import android.widget.Li

import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R

import data.bean.WorkOrder

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.uiThread

import xui.DataAdapter

class InProcessActivity : BaseActivity() {
    lateinit var dataAdapter: DataAdapter<WorkOrder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.li_binding_layout)
        with(findViewById<Li>(R.id.li)) {
            dataAdapter = DataAdapter<WorkOrder>(R.layout.pending_item, WorkOrderItemBinder).apply {
                itemClick(OrderItemClickHandler(this@InProcessActivity))
            }
            setAdapter(dataAdapter)
        }

        // Loads this user's accepted orders that are not finished.
        doAsync(task = LoadInProcessOrders(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 0 that carries data is handled. The returned
        // type picks the action.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            val index = data.getIntExtra(IntentKeys.positionKey(), -1)
            when (data.getIntExtra(IntentKeys.typeKey(), 0)) {
                IntentKeys.deleteCode() ->
                    if (index != -1) dataAdapter.remove(index)
                IntentKeys.updateCode() -> {
                    val order = data.getSerializableExtra(IntentKeys.workOrderKey()) as WorkOrder
                    // The returned WorkOrder replaces the row at the given index. Only that row is
                    // redrawn.
                    dataAdapter.data[index] = order
                    dataAdapter.notifyItemChanged(index)
                }
            }
        }
    }

}
