/*
 * Submit handler for the edit-repair screen. It runs the same two non-empty checks as the add
 * screen, copies the time text from wxsjView, marks the record for upload and updates the stored
 * row in the background. The record keeps its existing key. The activity's own intent, which still
 * holds the position extra it was started with, is returned as the result for
 * DeviceRepairFragment's request-code-0 branch.
 */
package com.velvevel.device

import android.app.Activity
import android.view.View
import base.IntentKeys
import com.velvevel.binding.DeviceRepairEditBinding
import data.DB
import org.jetbrains.anko.doAsync
import xui.toast

class SubmitRepairEditListener(private val activity: DeviceRepairEditActivity, private val bindingRef: DeviceRepairEditBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (bindingRef.repairRecord.SBGZJL_GZQK.isNullOrEmpty()) {
            activity.toast("故障情况不能为空")
            return
        }

        if (bindingRef.repairRecord.SBGZJL_WXQK.isNullOrEmpty()) {
            activity.toast("维修情况不能为空")
            return
        }

        bindingRef.repairRecord.SBGZJL_WXSJ = bindingRef.wxsjView.text.toString()
        bindingRef.repairRecord.upload = true

        activity.doAsync {
            val dao = DB.getDatabase(activity).getSbgzjlDao()
            dao.update(bindingRef.repairRecord)
            activity.runOnUiThread {
                activity.intent.putExtra(IntentKeys.getBeanKey(), bindingRef.repairRecord)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
        }
    }
}
