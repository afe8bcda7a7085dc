package com.velvevel.device

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

/**
 * Loads the device's repair records off the main thread and hands them to ListAddRunnable on the
 * UI thread; nothing is posted once the fragment has lost its activity.
 */
internal class RepairLoadLambda(val fragment: DeviceRepairFragment) : Function1<AnkoAsyncContext<DeviceRepairFragment>, Unit> {

    override fun invoke(ctx: AnkoAsyncContext<DeviceRepairFragment>) {
        with(fragment) {
            val list = DB.getDatabase(activity!!).getSbgzjlDao().findBySbdaWj(sbda.SBDA_ZJ)
            activity?.runOnUiThread(ListAddRunnable(this@RepairLoadLambda, refOf(list)))
        }
    }
}
