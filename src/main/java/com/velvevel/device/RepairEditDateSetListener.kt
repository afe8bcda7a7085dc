/*
 * Same handling as the add screen's date callback: it writes the picked year, zero-based month and
 * day into the calendar without changing its time of day, then shows the date in the view through
 * getString10.
 */
package com.velvevel.device

import android.widget.TextView
import com.android.datetimepicker.date.DatePickerDialog
import java.util.Calendar
import xui.getString10

class RepairEditDateSetListener(private val calendar: Calendar, private val dateView: TextView) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(dialog: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(year, monthOfYear, dayOfMonth)
        dateView.text = calendar.time.getString10()
    }
}
