/*
 * Handles a pick in the fee dialog. The chosen index selects an entry from the shared DLDA list,
 * and that entry's DLDA_ZJ starts the fee download. A QR code query for the activity's YXDID and
 * GLCID is sent alongside it. The progress bar replaces the fee button first, and the dialog
 * closes last.
 */
package com.velvevel.sycn

import android.content.DialogInterface
import android.view.View
import android.widget.ProgressBar
import com.beardedhen.androidbootstrap.BootstrapButton
import com.saifan.wyy_ydkf_sy.R
import data.bean.DLDA
import data.bean.Qrcode
import http.ApiPaths
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import kotlin.jvm.internal.Ref

class FeeDialogConfirm(private val activity: SycnActivity,
                       private val dldaRef: Ref.ObjectRef<List<DLDA>>)
    : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        var progressBar = activity.findViewById<ProgressBar>(R.id.progressFee)
        progressBar.visibility = View.VISIBLE
        var btn = activity.findViewById<BootstrapButton>(R.id.mSycnFee)
        btn.visibility = View.GONE

        // which must be a valid index into dldaRef.element, or get throws before any request
        // starts.
        SycnActivity.startFeeDownload(activity, dldaRef.element.get(which).DLDA_ZJ)

        var map = mapOf<String, String>(
                "YXDID" to activity.yxdId,
                "GLCID" to activity.glcId
        )
        Single.create(
                QrcodeRequest<Qrcode>(map, ApiPaths.zfewmcxPath)
        ).io_main().subscribeBy(
                onError = NoopErrorHandler,
                onSuccess = QrcodeResultHandler(activity)
        )
        dialog.dismiss()
    }
}
