package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbgzjlAckTask(val owner: SbgzjlKeysHandler, val keysRef: Ref.ObjectRef<Array<String>>) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(ankoContext: AnkoAsyncContext<*>) {
        // Clears the upload flag of the acknowledged ids off the UI thread, then the next upload
        // starts on it.
        DB.getInstance(owner.owner.owner.activity).sbgzjlDao.markNotUploaded(keysRef.element)

        owner.owner.owner.activity.runOnUiThread(StartSbxcjlUploadRunnable(this))
    }

}
