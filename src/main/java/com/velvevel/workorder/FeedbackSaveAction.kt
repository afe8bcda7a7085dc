/*
 * Writes activity.gdb through workOrderDao.update on the calling thread, then posts
 * InProcessResultReturnRunnable, built with this action, to the UI thread.
 */
package com.velvevel.workorder

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

class FeedbackSaveAction(@JvmField val activity: FeedbackActivity) : (AnkoAsyncContext<FeedbackActivity>) -> Unit {

    override fun invoke(context: AnkoAsyncContext<FeedbackActivity>) {
        DB.getInstance(activity).workOrderDao.update(activity.gdb)
        activity.runOnUiThread(InProcessResultReturnRunnable(this))
    }
}
