/*
 * Loads the current user's not-yet-uploaded work orders and hands them, with the given async
 * context, to WorkOrderSyncTask on the UI thread; user must be set.
 */
package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

internal class WorkOrderLoader(val activity: SycnActivity) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        val asyncContext = receiver as AnkoAsyncContext<*>
        val workOrderDao = DB.getInstance(activity).workOrderDao;
        val data  = workOrderDao.findNotUploaded(activity.user!!.YH_ZJ);
        activity.runOnUiThread(WorkOrderSyncTask(this@WorkOrderLoader, asyncContext, data))
    }
}
