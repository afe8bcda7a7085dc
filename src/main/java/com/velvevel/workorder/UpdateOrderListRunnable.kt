/*
 * On the UI thread, puts the order count in the activity title and appends the orders to the
 * adapter.
 */
package com.velvevel.workorder

import data.bean.WorkOrder

class UpdateOrderListRunnable(
        private val owner: LoadInProcessOrders,
        private val list: List<WorkOrder>
) : Runnable {
    override fun run() {
        owner.activity.title = "处理中工单(共${list.size}条)"
        owner.activity.dataAdapter.addAll(list)
    }
}
