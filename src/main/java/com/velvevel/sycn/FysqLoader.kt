package com.velvevel.sycn

import data.DB
import data.bean.SBBYJH
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class FysqLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Loads the SBBYJH rows marked for upload off the UI thread before the upload decision is made.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var fysqRef = Ref.ObjectRef<List<SBBYJH>>()
        fysqRef.element = DB.getInstance(activity).sbbyjhDao.uploaded

        activity.runOnUiThread(FysqSyncRunnable(this, ankCtx, fysqRef))
    }

}
