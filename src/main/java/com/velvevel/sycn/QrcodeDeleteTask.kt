package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class QrcodeDeleteTask(val owner: QrcodeKeysHandler, val keysRef: Ref.ObjectRef<Array<String>>) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(ankoContext: AnkoAsyncContext<*>) {
        // Deletes the acknowledged ids off the UI thread, then QrcodeDeletedRunnable resumes on
        // it.
        DB.getInstance(owner.owner.owner.activity).qrcodeDao.deleteByIds(keysRef.element)

        owner.owner.owner.activity.runOnUiThread(QrcodeDeletedRunnable(this))
    }

}
