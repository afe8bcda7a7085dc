/*
 * Appends the loaded month groups to the details activity's data adapter on the UI thread.
 */
package com.velvevel.fees

class PaidDetailsUpdateRunnable(private val action: PaidDetailsLoadAction, private val groups: ArrayList<MonthFees>) : Runnable {
    override fun run() {
        PaidDetailsActivity.getDataAdapter(action.activity).addAll(groups)
    }
}
