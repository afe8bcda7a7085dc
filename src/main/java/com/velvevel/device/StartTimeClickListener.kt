package com.velvevel.device

import android.view.View
import android.widget.TextView

/** Opens the date-then-time picker that fills the tapped start-time view. */
internal class StartTimeClickListener(private val activity: MaintenanceActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        MaintenanceActivity.showDatePicker(activity, view as TextView)
    }
}
