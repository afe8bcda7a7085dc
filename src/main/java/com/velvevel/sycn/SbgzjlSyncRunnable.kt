package com.velvevel.sycn

import data.bean.SBGZJL
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbgzjlSyncRunnable(val owner: SbgzjlLoader, val ankoContext: AnkoAsyncContext<*>, val sbgzjlRef: Ref.ObjectRef<List<SBGZJL>>) :
        Runnable {
    override fun run() {
        // An empty table starts the SBXCJL upload instead of sending an empty upload.
        if (sbgzjlRef.element.isEmpty()) {
            SycnActivity.startSbxcjlUpload(owner.activity)
        } else {
            // Returned keys go to SbgzjlKeysHandler. Any error posts SBDA -1.
            Single.create(
                    StringPostSingle(sbgzjlRef.element, ApiPaths.addSbwxjlscPath)).io_main()
                    .subscribeBy(onError = SbgzjlFailureHandler,
                    onSuccess = SbgzjlKeysHandler(this))
        }
    }

}
