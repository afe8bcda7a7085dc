/*
 * Passes the loaded month groups to the activity's initViews on the UI thread.
 */
package com.velvevel.fees

class FeesLoadResultRunnable(private val task: FeesLoadTask, private val groups: ArrayList<MonthFees>) : Runnable {
    override fun run() {

        task.activity.initViews(groups)

    }
}
