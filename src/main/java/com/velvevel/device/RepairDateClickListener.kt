package com.velvevel.device

import android.view.View
import android.widget.TextView

/** Opens the date picker that fills the tapped repair-date view of a new record. */
internal class RepairDateClickListener(private val activity: DeviceRepairAddActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        DeviceRepairAddActivity.showDatePicker(activity, view as TextView)
    }
}
