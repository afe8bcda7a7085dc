/*
 * Reads the current user's finished orders from the local database off the UI thread, then on the
 * UI thread shows their count in the title and appends them to the adapter.
 */
package com.velvevel.workorder

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

class LoadProcessedAction(private val activity: ProcessedActivity) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<*>) {
        val data = DB.getInstance(activity).workOrderDao.findFinished(activity.user!!.YH_ZJ)
        activity.runOnUiThread {
            activity.title = "已完成工单(共${data.size}条)"
            activity.dataAdapter.addAll(data)
        }
    }
}
