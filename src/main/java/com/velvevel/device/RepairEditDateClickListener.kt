package com.velvevel.device

import android.view.View
import android.widget.TextView

/** Opens the date picker that fills the tapped repair-date view of the edited record. */
internal class RepairEditDateClickListener(private val activity: DeviceRepairEditActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        DeviceRepairEditActivity.showDatePicker(activity, view as TextView)
    }
}
