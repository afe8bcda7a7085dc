/*
 * Validates a new device check record on submit and saves it. The record is logged, two text
 * fields must be non-empty, then it is stamped with ids from the bound device and a fresh key, and
 * this listener is handed to SaveCheckAction on a background thread.
 */
package com.velvevel.device

import android.util.Log
import android.view.View
import com.google.gson.GsonBuilder
import com.velvevel.binding.DeviceCheckAddBinding
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import xui.toast

internal class CheckSubmitClickListener(val activity: DeviceCheckAddActivity,
                                       val bindHolder: Ref.ObjectRef<DeviceCheckAddBinding>): View.OnClickListener {

    constructor(activity: DeviceCheckAddActivity, binding: DeviceCheckAddBinding) : this(activity, refOf(binding))

    override fun onClick(view: View?) {
        val record = bindHolder.element.record
        // A JSONObject logs through its own toString; any other record goes through Gson with
        // dates written as yyyy-MM-dd HH:mm:ss.
        val json = if ((record as Any) is JSONObject) record.toString()
        else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(record)
        // Log the record as JSON before validating it
        Log.d("log", json)
        if (bindHolder.element.record.SBXCJL_JCQK.isNullOrEmpty())
            activity.toast("检查情况不能为空")
        else if (bindHolder.element.record.SBXCJL_SBYXQK.isNullOrEmpty())
            activity.toast("设备运行情况不能为空")
        else {
            with(bindHolder.element.record) {
                upload = true
                GLCID = bindHolder.element.device.GLCID
                YXDID = bindHolder.element.device.YXDID
                SBXCJL_SBDAWJ = bindHolder.element.device.SBDA_ZJ
                // Each click that passes validation draws a new random UUID, so repeated submits
                // produce distinct keys.
                SBXCJL_ZJ = UUID.randomUUID().toString()
            }
            activity.doAsync(task = SaveCheckAction(this))
        }
    }
}
