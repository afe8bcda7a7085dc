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
import org.litepal.crud.DataSupport

import xui.DataAdapter

class InProcessActivity : BaseActivity() {
    lateinit var dataAdapter: DataAdapter<WorkOrder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.li_binding_layout)
        with(findViewById<Li>(R.id.li)) {
            dataAdapter = DataAdapter<WorkOrder>(R.layout.pending_item, WorkOrderItemBinder).apply {
                itemClick {
                    // Request code 0 must match the check in onActivityResult. The list position
                    // travels with the order so the result can address the same row.
                    startActivityForResult<PendingWorkOrderActivity>(0, IntentKeys.workOrderKey() to it.second, IntentKeys.positionKey() to it.first, IntentKeys.viewOnlyKey() to true)
                }
            }
            setAdapter(dataAdapter)
        }

        doAsync {
            // Loads only the first page: the 20 newest orders (highest id) whose UL_TYPE is '1' or
            // '2'.
            val orders = DataSupport.where("UL_TYPE = '1' OR UL_TYPE = '2'").order("id desc").limit(20).offset(0).find(WorkOrder::class.java)
            uiThread {
                dataAdapter.addAll(orders)
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            val index = data.getIntExtra(IntentKeys.positionKey(), -1)
            when (data.getIntExtra(IntentKeys.typeKey(), 0)) {
                IntentKeys.deleteCode() ->
                    if (index != -1) dataAdapter.remove(index)
                IntentKeys.updateCode() -> {
                    val order = data.getSerializableExtra(IntentKeys.workOrderKey()) as WorkOrder
                    // Replaces the row in place and redraws only that item.
                    dataAdapter.data[index] = order
                    dataAdapter.notifyItemChanged(index)
                }
            }
        }
    }

}
