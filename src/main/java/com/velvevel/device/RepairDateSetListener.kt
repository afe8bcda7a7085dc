package com.velvevel.device

import android.widget.TextView
import java.util.Calendar
import xui.getString10

class RepairDateSetListener(private val calendar: Calendar, private val dateView: TextView) : com.android.datetimepicker.date.e {
    override fun a(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based, as Calendar expects, and the time of day already in the
        // calendar is kept.
        calendar.set(year, monthOfYear, dayOfMonth)
        dateView.text = calendar.time.getString10()
    }
}
