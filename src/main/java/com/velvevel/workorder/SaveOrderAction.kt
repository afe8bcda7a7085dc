package com.velvevel.workorder

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

internal class SaveOrderAction(@JvmField val activity: AcceptSuccessHandler) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(it: AnkoAsyncContext<*>) {
        // The insert runs on the background thread, and the feedback runnable is posted to the UI
        // thread only after it returns.
        DB.getInstance(activity.activity).workOrderDao.insert(OrderInfoActivity.getWorkOrder(activity.activity))
        activity.activity.runOnUiThread(FeedbackResultReturnRunnable(this))
    }
}
