package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbxcjlAckTask(val owner: SbxcjlKeysHandler, val keysRef: Ref.ObjectRef<Array<String>>) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        // Runs off the UI thread. StartSbdaDownloadRunnable starts on the UI thread only after
        // these flags are cleared.
        DB.getInstance(owner.owner.owner.activity).sbxcjlDao.markNotUploaded(keysRef.element)
        owner.owner.owner.activity.runOnUiThread(StartSbdaDownloadRunnable(this))
    }

}
