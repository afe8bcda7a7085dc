package com.velvevel.sycn

import data.bean.SBXCJL
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbxcjlSyncRunnable(val owner: SbxcjlLoader,
                       val ankoContext: AnkoAsyncContext<*>,
                       val sbxcjlRef: Ref.ObjectRef<List<SBXCJL>>) : Runnable {

    override fun run() {
        // With no local SBXCJL rows there is nothing to upload, so the SBDA table is downloaded
        // first.
        if (sbxcjlRef.element.isEmpty()) {
            owner.activity.downloadSbda(owner.activity.buildRequestForTable("SBDA"), ApiPaths.sbdaxzPath)
        } else {
            // A successful upload passes the returned keys to SbxcjlKeysHandler. Errors post SBDA
            // -1.
            Single.create(
                    StringPostSingle(sbxcjlRef.element, ApiPaths.addSbxcsjscPath)).io_main()
                    .subscribeBy(onError = SbxcjlFailureHandler,
                    onSuccess = SbxcjlKeysHandler(this))
        }
    }
}
