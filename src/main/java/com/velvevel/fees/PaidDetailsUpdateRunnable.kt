package com.velvevel.fees

/**
 * Runs on the main thread and appends the grouped fees to the details list.
 */
class PaidDetailsUpdateRunnable(private val temper: PaidDetailsLoadAction, private val temped: ArrayList<MF>) : Runnable {
    override fun run() {
        PaidDetailsActivity.getDataAdapter(temper.activity).addAll(temped)
    }
}
