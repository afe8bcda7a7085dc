/*
 * Submit handler for the add-repair screen. It checks the bound record, fills the fields the form
 * does not edit, stores the record and returns it to the caller. The JSON string built first is
 * only written to the debug log. Saving runs on a background thread, and the result is posted on
 * the UI thread in the activity's own intent, where DeviceRepairFragment's request-code-1 branch
 * reads it.
 */
package com.velvevel.device

import android.app.Activity
import android.util.Log
import android.view.View
import base.IntentKeys
import com.google.gson.GsonBuilder
import com.velvevel.binding.DeviceRepairAddBinding
import data.DB
import java.util.UUID
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import xui.toast

class SubmitRepairAddListener(private val activity: DeviceRepairAddActivity, private val bindingRef: DeviceRepairAddBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        val json = if ((bindingRef.repairRecord as Any) is JSONObject) {
            bindingRef.repairRecord.toString()
        } else {
            GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(bindingRef.repairRecord)
        }
        Log.d("log", json)

        // Both checks run before any field is changed, so a rejected submit leaves the record as
        // the user left it.
        if (bindingRef.repairRecord.SBGZJL_GZQK.isNullOrEmpty()) {
            activity.toast("故障情况不能为空")
            return
        }

        if (bindingRef.repairRecord.SBGZJL_WXQK.isNullOrEmpty()) {
            activity.toast("维修情况不能为空")
            return
        }

        bindingRef.repairRecord.SBGZJL_WXSJ = bindingRef.wxsjView.text.toString()
        bindingRef.repairRecord.SBGZJL_SBDAWJ = bindingRef.device.SBDA_ZJ
        bindingRef.repairRecord.GLCID = bindingRef.device.GLCID
        bindingRef.repairRecord.YXDID = bindingRef.device.YXDID
        // Each submit creates a new random UUID string here, so the insert below receives a new
        // key.
        bindingRef.repairRecord.SBGZJL_ZJ = UUID.randomUUID().toString()
        bindingRef.repairRecord.upload = true

        activity.doAsync {
            val dao = DB.getDatabase(activity).getSbgzjlDao()
            dao.insert(bindingRef.repairRecord)
            activity.runOnUiThread {
                activity.intent.putExtra(IntentKeys.getBeanKey(), bindingRef.repairRecord)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
        }
    }
}
