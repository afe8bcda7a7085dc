package com.velvevel.meter

import data.DB
import data.bean.Meter
import org.jetbrains.anko.AnkoAsyncContext

/**
 * Stores the reading off the UI thread (INSERT OR REPLACE by ZBJS_ZJ, so a meter keeps one
 * reading until the sync uploads it), then finishes the activity on the UI thread.
 */
internal class SaveMeterLambda(
        @JvmField val clickListener: SaveMeterClickListener,
        private val meter: Meter
) : (AnkoAsyncContext<*>) -> Unit {
    override operator fun invoke(ankoAsyncContext: AnkoAsyncContext<*>) {
        DB.getInstance(clickListener.activity).meterDao.insertAll(meter)
        clickListener.activity.runOnUiThread(MeterFinishRunnable(this))
    }
}
