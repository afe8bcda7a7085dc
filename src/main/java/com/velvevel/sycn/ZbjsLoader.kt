package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class ZbjsLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Reads all Zbjs rows in the background, then hands them to the UI thread.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var zbjsRef = Ref.ObjectRef<List<Zbjs>>()
        zbjsRef.element = DB.getInstance(activity).zbjsDao.all

        activity.runOnUiThread(ZbjsSyncRunnable(this, ankCtx, zbjsRef))
    }
}
