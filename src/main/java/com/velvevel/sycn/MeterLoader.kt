/*
 * Reads every stored Meter row and passes the list to MeterSyncTask on the UI thread.
 */
package com.velvevel.sycn

import data.DB

internal class MeterLoader(val activity: SycnActivity) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        val meterDao = DB.getInstance(activity).meterDao;
        val data = meterDao.all
        activity.runOnUiThread(MeterSyncTask(this@MeterLoader, data))
    }
}
