/*
 * Anko background task that loads the current user's unfinished work orders from the local
 * database and hands them to the UI thread.
 */
package com.velvevel.workorder

import data.DatabaseProvider
import org.jetbrains.anko.AnkoAsyncContext

class LoadInProcessOrders(val activity: InProcessActivity) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<*>) {
        val orders = DatabaseProvider.getDatabase(activity).workOrderDao.findUnfinished(activity.user!!.getYH_ZJ())
        activity.runOnUiThread(UpdateOrderListRunnable(this, orders))
    }
}
