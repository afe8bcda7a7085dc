/*
 * Saves edits to a maintenance plan on submit. The start time, fee and last time are copied from
 * the bound views into the plan, which is marked for upload and then updated by UpdateRecordAction
 * in the background.
 */
package com.velvevel.device

import android.view.View
import android.widget.Button
import com.velvevel.binding.ActivityMaintenanceBinding
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBBYJH
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync

internal class SubmitClickListener(val activity: MaintenanceActivity,
                                  val bean: Ref.ObjectRef<SBBYJH>,
                                  val bindHolder: Ref.ObjectRef<ActivityMaintenanceBinding>)
    : View.OnClickListener {

    constructor(activity: MaintenanceActivity, plan: SBBYJH, binding: ActivityMaintenanceBinding) :
            this(activity, refOf(plan), refOf(binding))

    override fun onClick(view: View?) {
        (activity.findViewById(R.id.bt) as Button).isEnabled = false
        bean.element.upload = true
        bean.element.SBBYJH_KSBYSJ = bindHolder.element.startTimeView.text.toString()
        // toFloat throws NumberFormatException if the fee text is empty or not a number.
        bean.element.SBBYJH_BYFY = bindHolder.element.feeField.text.toString().toFloat()
        bean.element.SBBYJH_ZHBYSJ = bindHolder.element.lastTimeView.text.toString()
        activity.doAsync(task = UpdateRecordAction(this))
    }
}
