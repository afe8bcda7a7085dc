package com.velvevel.sycn

import data.bean.SBXCJL
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class ZbjsSyncRunnable(val owner: ZbjsLoader,
                       val ankoContext: AnkoAsyncContext<*>,
                       val zbjsRef: Ref.ObjectRef<List<SBXCJL>>) : Runnable {

    override fun run() {
        // With no local Zbjs rows there is nothing to upload, so the SBDA table is downloaded
        // first.
        if (zbjsRef.element.isEmpty()) {
            owner.activity.downloadSbda(owner.activity.buildRequestForTable("SBDA"), ApiPaths.sbdaxzPath)
        } else {
            // A successful upload passes the returned keys to ZbjsKeysHandler. Errors post SBDA
            // -1.
            Single.create(
                    StringPostSingle(zbjsRef.element, ApiPaths.addSbxcsjscPath)).io_main()
                    .subscribeBy(onError = SbdaFailureHandler,
                    onSuccess = ZbjsKeysHandler(this))
        }
    }
}
