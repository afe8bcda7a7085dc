package com.velvevel.sycn

import data.DB
import data.bean.SBGZJL
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class SbgzjlLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Reads the SBGZJL rows to upload in the background. The UI thread then decides whether to upload.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var sbgzjlRef = Ref.ObjectRef<List<SBGZJL>>()
        sbgzjlRef.element = DB.getInstance(activity).sbgzjlDao.uploaded

        activity.runOnUiThread(SbgzjlSyncRunnable(this, ankCtx, sbgzjlRef))
    }

}
