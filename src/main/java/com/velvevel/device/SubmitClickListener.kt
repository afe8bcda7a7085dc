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

    override fun onClick(view: View?) {
        (activity.findViewById(R.id.bt) as Button).isEnabled = false
        bean.element.setUpload(true)
        bean.element.setSBBYJH_KSBYSJ(bindHolder.element.beginTime.text.toString())
        // toFloat() throws NumberFormatException on empty or non-numeric text.
        bean.element.setSBBYJH_BYFY(bindHolder.element.SBBYJHBYFY.text.toString().toFloat())
        bean.element.setSBBYJH_ZHBYSJ(bindHolder.element.lastTime.text.toString())
        // The database write runs off the UI thread in UpdateRecordAction.
        activity.doAsync(task = UpdateRecordAction(this))
    }
}
