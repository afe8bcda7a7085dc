package com.velvevel.sycn

import data.DB
import data.bean.SBXCJL
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class ZbjsLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Reads the SBXCJL rows to upload in the background, then hands them to the UI thread.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var zbjsRef = Ref.ObjectRef<List<SBXCJL>>()
        zbjsRef.element = DB.getInstance(activity).sbxcjlDao.uploaded

        activity.runOnUiThread(ZbjsSyncRunnable(this, ankCtx, zbjsRef))
    }
}
