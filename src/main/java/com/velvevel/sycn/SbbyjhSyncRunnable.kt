package com.velvevel.sycn

import data.bean.SBBYJH
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbbyjhSyncRunnable(val owner: SbbyjhLoader,
                       val ankoContext: AnkoAsyncContext<*>,
                       val sbbyjhRef: Ref.ObjectRef<List<SBBYJH>>) : Runnable {
    override fun run() {
        // With no local rows to upload, the SBGZJL upload starts instead of sending a request.
        if (sbbyjhRef.element.isEmpty()) {
            SycnActivity.startSbgzjlUpload(owner.activity)
        } else {
            // Success hands the returned keys to SbbyjhKeysHandler. Failure posts SBDA -1, the same
            // tag the other uploads use.
            Single.create(
                    StringPostSingle(sbbyjhRef.element, ApiPaths.addSbbyjhsjscPath)).io_main()
                    .subscribeBy(onError = SbbyjhFailureHandler,
                    onSuccess = SbbyjhKeysHandler(this))
        }
    }

}
