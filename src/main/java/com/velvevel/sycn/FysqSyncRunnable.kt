package com.velvevel.sycn

import data.bean.SBBYJH
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class FysqSyncRunnable(val owner: FysqLoader,
                       val ankoContext: AnkoAsyncContext<*>,
                       val fysqRef: Ref.ObjectRef<List<SBBYJH>>) : Runnable {
    override fun run() {
        // With no local rows to upload, the SBGZJL upload starts instead of sending a request.
        if (fysqRef.element.isEmpty()) {
            SycnActivity.startSbgzjlUpload(owner.activity)
        } else {
            // Success hands the returned keys to FysqKeysHandler. Failure posts SBDA -1, the same
            // tag the other uploads use.
            Single.create(
                    StringPostSingle(fysqRef.element, ApiPaths.addSbbyjhsjscPath)).io_main()
                    .subscribeBy(onError = FysqFailureHandler,
                    onSuccess = FysqKeysHandler(this))
        }
    }

}
