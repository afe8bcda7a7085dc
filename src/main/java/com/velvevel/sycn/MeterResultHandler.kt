package com.velvevel.sycn

import data.DB
import http.ApiPaths

internal class MeterResultHandler(private val parent: MeterSyncTask) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val str = result as String;
        // the reply lists the keys of the records to remove locally
        val ids = str.split(",").toTypedArray();
        if(ids.isNotEmpty()) {
            DB.getInstance(parent.parent.activity).meterDao.deleteByZjs(ids);
        }
        // The download starts only after the deletes, so the deletes cannot remove freshly
        // downloaded rows.
        parent.parent.activity.downloadZbjs(parent.parent.activity.buildRequestForTable("ZBSJ"), ApiPaths.zbsjxzPath)
    }
}
