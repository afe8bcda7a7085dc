package com.velvevel.sycn

import data.DB
import data.bean.SBBYJH
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbbyjhLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Loads the SBBYJH rows marked for upload off the UI thread before the upload decision is made.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var sbbyjhRef = Ref.ObjectRef<List<SBBYJH>>()
        sbbyjhRef.element = DB.getInstance(activity).sbbyjhDao.uploaded

        activity.runOnUiThread(SbbyjhSyncRunnable(this, ankCtx, sbbyjhRef))
    }

}
