package com.velvevel.fees

/**
 * Runs on the main thread and shows the receipts PaidRecordLoadAction built.
 */
class PaidRecordUpdateRunnable(private val action: PaidRecordLoadAction, private val list: List<PaiedRocord>) : Runnable {
    override fun run() {
        action.activity.dataAdapter.addAll(list)
    }
}
