package com.velvevel.meter

import data.DB
import data.bean.ZBJS
import org.jetbrains.anko.AnkoAsyncContext
import xui.getString10

/**
 * Copies any saved record for ref.ZBJS_ZJ onto ref off the UI thread, turning an empty JBZZDS or
 * XBDS into "0". MeterSaveRunnable is posted whether or not a record exists.
 */
internal class LoadMeterLambda(
        val activity: MeterInputActivity,
        val ref: ZBJS
) : (AnkoAsyncContext<*>) -> Unit {
    override operator fun invoke(ankoAsyncContext: AnkoAsyncContext<*>) {
        val meter = DB.getInstance(activity).meterDao.findByZj(ref.ZBJS_ZJ)
        if (meter != null) {
            ref.ZBJS_BYDS = meter.BYDS
            ref.ZBJS_BYXD = meter.BYXD
            ref.ZBJS_HBBZ = meter.SFHB
            if (meter.JBZZDS.isNullOrEmpty())
                meter.JBZZDS = "0"
            ref.ZBJS_JBZZDS = meter.JBZZDS
            if (meter.XBDS.isNullOrEmpty())
                meter.XBDS = "0"
            ref.ZBJS_XBQSDS = meter.XBDS
            ref.ZBJS_SCLRRQ = meter.CBSJ.getString10()
        }
        activity.runOnUiThread(MeterSaveRunnable(this))
    }
}
