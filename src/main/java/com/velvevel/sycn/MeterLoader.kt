package com.velvevel.sycn

import data.DB

internal class MeterLoader(val activity: SycnActivity) : (Any?) -> Unit {

    /**
     * Reads all rows off the UI thread, then continues on it.
     */
    override fun invoke(receiver: Any?) {
        val zbsjDao = DB.getInstance(activity).meterDao;
        val data = zbsjDao.all
        activity.runOnUiThread(MeterSyncTask(this@MeterLoader, data))
    }
}
