package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class FysqDeleteTask(val owner: FysqKeysHandler,val keysRef: Ref.ObjectRef<Array<String>>) :(AnkoAsyncContext<*>)->Unit {
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        // Deletes the acknowledged Fysq ids in the background, then runs FysqDeletedRunnable on
        // the UI thread.
        DB.getInstance(owner.owner.owner.activity).fysqDao.deleteByIds(keysRef.element)

        owner.owner.owner.activity.runOnUiThread(FysqDeletedRunnable(this))
    }


}
