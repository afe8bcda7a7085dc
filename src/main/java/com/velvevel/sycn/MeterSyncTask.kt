/*
 * Decides on the UI thread whether local Meter rows go up first: with none, the ZBSJ download
 * starts at once; otherwise rows post to /ADDZBSJSC and MeterResultHandler or MeterErrorHandler
 * continues.
 */
package com.velvevel.sycn

import data.bean.Meter
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy

/**
 * UI线程待完成请求
 */
internal class MeterSyncTask(val parent: MeterLoader, private val ref:List<Meter>) : Runnable {

    override fun run() {
        if(ref.isEmpty()) {
            parent.activity.downloadZbjs(parent.activity.buildRequestForTable("ZBSJ"), ApiPaths.zbsjxzPath)
        }else {
            Single.create(StringPostSingle(ref, "/ADDZBSJSC"))
                .io_main()
                .subscribeBy(MeterErrorHandler, MeterResultHandler(this@MeterSyncTask))
        }
    }
}
