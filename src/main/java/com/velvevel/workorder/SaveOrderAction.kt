/*
 * Off the UI thread, inserts the order built by OrderInfoActivity.getWorkOrder into the local
 * database, then posts AcceptResultReturnRunnable to the UI thread.
 */
package com.velvevel.workorder

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

internal class SaveOrderAction(@JvmField val handler: AcceptSuccessHandler) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<*>) {
        DB.getInstance(handler.activity).workOrderDao.insert(OrderInfoActivity.getWorkOrder(handler.activity))
        handler.activity.runOnUiThread(AcceptResultReturnRunnable(this))
    }
}
