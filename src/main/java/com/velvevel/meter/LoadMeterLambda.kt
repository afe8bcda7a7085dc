package com.velvevel.meter

import data.DB
import data.bean.ZBJS
import org.jetbrains.anko.AnkoAsyncContext
import xui.getString10

/**
 * Copies any saved record for zbjs.ZBJS_ZJ onto zbjs off the UI thread, turning an empty JBZZDS or
 * XBDS into "0". BindMeterRunnable is posted whether or not a record exists.
 */
internal class LoadMeterLambda(
        val activity: MeterInputActivity,
        val zbjs: ZBJS
) : (AnkoAsyncContext<*>) -> Unit {
    override operator fun invoke(ankoAsyncContext: AnkoAsyncContext<*>) {
        val meter = DB.getInstance(activity).meterDao.findByZj(zbjs.ZBJS_ZJ)
        if (meter != null) {
            zbjs.ZBJS_BYDS = meter.BYDS
            zbjs.ZBJS_BYXD = meter.BYXD
            zbjs.ZBJS_HBBZ = meter.SFHB
            if (meter.JBZZDS.isNullOrEmpty())
                meter.JBZZDS = "0"
            zbjs.ZBJS_JBZZDS = meter.JBZZDS
            if (meter.XBDS.isNullOrEmpty())
                meter.XBDS = "0"
            zbjs.ZBJS_XBQSDS = meter.XBDS
            zbjs.ZBJS_SCLRRQ = meter.CBSJ.getString10()
        }
        activity.runOnUiThread(BindMeterRunnable(this))
    }
}
