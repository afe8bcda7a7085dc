package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class FjdaDeleteTask(val owner: FjdaKeysHandler, val splitRef: Ref.ObjectRef<List<String>>) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Deletes the acknowledged rows off the UI thread, then continues the submit chain on it.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        DB.getInstance(owner.owner.owner.activity).skmxDao.deleteByIds(splitRef.element.toTypedArray())

        owner.owner.owner.activity.runOnUiThread(SycnSubmitDataRunnable(this))
    }

}
