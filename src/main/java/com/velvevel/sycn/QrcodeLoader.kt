package com.velvevel.sycn

import data.DB
import data.bean.SBGZJL
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class QrcodeLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Reads the SBGZJL rows to upload in the background. The UI thread then decides whether to upload.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var qrcodeRef = Ref.ObjectRef<List<SBGZJL>>()
        qrcodeRef.element = DB.getInstance(activity).sbgzjlDao.uploaded

        activity.runOnUiThread(QrcodeSyncRunnable(this, ankCtx, qrcodeRef))
    }

}
