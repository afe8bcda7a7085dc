/*
 * Validates and submits a repair request from RepairActivity. The description is required; after
 * that, the form fields are copied into repairBean and the picked images are attached as files.
 * The bean and files are then uploaded as a multipart request to addGdbPath. Progress is shown
 * before the upload and hidden on either outcome, and only success closes the screen.
 */
package com.velvevel.workorder

import android.view.View
import android.widget.EditText
import com.saifan.wyy_ydkf_sy.R
import http.ApiPaths
import http.MultipartUploadSingle
import http.Res
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import xui.ImgShower
import xui.toast

class SubmitRepairClickListener(private val activity: RepairActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An empty description only sets an error on the field, and nothing is sent.
        if (activity.findViewById<EditText>(R.id.nr).text.isNullOrEmpty()) {
            activity.findViewById<EditText>(R.id.nr).error = "必填项"
        } else {
            activity.showProgress()
            // Part names map to image files; with no picked images this map stays empty and only
            // the bean is sent.
            val file = HashMap<String, File>()
            val imgShower = activity.findViewById<ImgShower>(R.id.img)
            val images = imgShower.list
            activity.imageList = images
            // Only the first two images are sent, as tp1 and tp2.
            for ((index, item) in activity.imageList.withIndex()) {
                if (index == 0) {
                    file["tp1"] = File(item)
                } else if (index == 1) {
                    file["tp2"] = File(item)
                }
            }

            // These fields are set on the shared repairBean just before each upload, so a retry
            // after failure sends the latest form values.
            activity.repairBean.FJDA_FJID = activity.findViewById<EditText>(R.id.address).text.toString()
            activity.repairBean.FKGX_ZJ = activity.customer.FKGX_ZJ
            activity.repairBean.GLCID = activity.glcId
            activity.repairBean.YXDID = activity.yxdId
            activity.repairBean.LX = "APP"
            activity.repairBean.MX = activity.findViewById<EditText>(R.id.nr).text.toString()
            activity.repairBean.SJ = activity.findViewById<EditText>(R.id.tel).text.toString()
            val url = ApiPaths.addGdbPath
            // On failure, the message is toasted only when it is non-null and the screen stays
            // open; on success, the activity finishes.
            Single.create<Res>(MultipartUploadSingle("data", activity.repairBean, file, url))
                .io_main()
                .subscribeBy(
                    onError = {
                        it.message?.let { message -> activity.toast(message) }
                        activity.hideProgress()
                    }, onSuccess = {
                        activity.hideProgress()
                        activity.finish()
                    }
                )
        }
    }
}
