package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class ZbjsDeleteTask(val owner: ZbjsKeysHandler, val keysRef: Ref.ObjectRef<Array<String>>) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        // Runs off the UI thread. SycnSbdaRunnable starts on the UI thread only after this delete.
        DB.getInstance(owner.owner.owner.activity).sbxcjlDao.markNotUploaded(keysRef.element)
        owner.owner.owner.activity.runOnUiThread(SycnSbdaRunnable(this))
    }

}
