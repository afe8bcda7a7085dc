package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

internal class UserDataLoader(val activity: SycnActivity) : (Any?) -> Unit {

    /**
     * Runs in an Anko background block and needs activity.user set, or the !! throws. The rows are
     * then handed to the UI thread.
     */
    override fun invoke(receiver: Any?) {
        val asyncContext = receiver as AnkoAsyncContext<*>
        val sbbyjhDao = DB.getInstance(activity).workOrderDao;
        val data  = sbbyjhDao.findNotUploaded(activity.user!!.YH_ZJ);
        activity.runOnUiThread(WorkOrderSyncTask(this@UserDataLoader, asyncContext, data))
    }
}
