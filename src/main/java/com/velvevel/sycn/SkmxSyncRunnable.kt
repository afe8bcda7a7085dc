/*
 * Syncs fees in one step: when skmxRef holds SKMX rows, it posts them to chargePath on the io
 * scheduler and handles the outcome on the main thread; otherwise it goes straight to downloading
 * FYSQ for owner.dldaId.
 */
package com.velvevel.sycn

import data.bean.SKMX
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SkmxSyncRunnable(val owner: SkmxLoader,
                       val ankoContext: AnkoAsyncContext<*>,
                       val skmxRef: Ref.ObjectRef<List<SKMX>>) : Runnable {

    override fun run() {
        // A null list and an empty list both take the download path, so nothing is posted to the
        // server in either case.
        if (null == skmxRef.element || skmxRef.element.size <= 0) { // 如果没有附加档案，则开始
            owner.activity.downloadFysq(owner.activity.buildDldaRequest(owner.dldaId), ApiPaths.qfcxxzPath)
        } else {
            // On success the server's comma-separated key list goes to SkmxKeysHandler. Any
            // failure posts FYSQ -1.
            Single.create(StringPostSingle(skmxRef.element, ApiPaths.chargePath)).io_main()
                    .subscribeBy(onError = SkmxFailureHandler, onSuccess = SkmxKeysHandler(this))
        }
    }
}
