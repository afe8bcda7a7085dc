package com.velvevel.workorder

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

class FeedbackSaveAction(private val activity: FeedbackActivity) : (AnkoAsyncContext<FeedbackActivity>) -> Unit {

    /**
     * Saves the order off the UI thread, then returns on it.
     */
    override fun invoke(context: AnkoAsyncContext<FeedbackActivity>) {
        DB.getInstance(activity).sbbyjhDao.update(activity.workOrder)
        activity.runOnUiThread(InProcessResultReturnRunnable(activity))
    }
}
