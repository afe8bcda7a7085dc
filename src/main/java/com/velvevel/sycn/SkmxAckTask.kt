package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SkmxAckTask(val owner: SkmxKeysHandler, val keysRef: Ref.ObjectRef<List<String>>) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Marks the acknowledged receipts uploaded off the UI thread, then continues the submit chain
     * on it.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        DB.getInstance(owner.owner.owner.activity).skmxDao.deleteByIds(keysRef.element.toTypedArray())

        owner.owner.owner.activity.runOnUiThread(StartFysqDownloadRunnable(this))
    }

}
