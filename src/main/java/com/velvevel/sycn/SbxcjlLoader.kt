package com.velvevel.sycn

import data.DB
import data.bean.SBXCJL
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbxcjlLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Reads the SBXCJL rows to upload in the background, then hands them to the UI thread.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var sbxcjlRef = Ref.ObjectRef<List<SBXCJL>>()
        sbxcjlRef.element = DB.getInstance(activity).sbxcjlDao.uploaded

        activity.runOnUiThread(SbxcjlSyncRunnable(this, ankCtx, sbxcjlRef))
    }
}
