package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class QrcodeLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Reads all Qrcode rows in the background. The UI thread then decides whether to upload.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var qrcodeRef = Ref.ObjectRef<List<Qrcode>>()
        qrcodeRef.element = DB.getInstance(activity).qrcodeDao.all

        activity.runOnUiThread(QrcodeSyncRunnable(this, ankCtx, qrcodeRef))
    }

}
