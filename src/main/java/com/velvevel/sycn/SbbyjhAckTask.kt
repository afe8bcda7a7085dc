package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbbyjhAckTask(val owner: SbbyjhKeysHandler,val keysRef: Ref.ObjectRef<Array<String>>) :(AnkoAsyncContext<*>)->Unit {
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        // Clears the upload flag of the acknowledged SBBYJH rows in the background, then starts the
        // next upload on the UI thread.
        DB.getInstance(owner.owner.owner.activity).sbbyjhDao.resetUploadStatus(keysRef.element)

        owner.owner.owner.activity.runOnUiThread(StartSbgzjlUploadRunnable(this))
    }


}
