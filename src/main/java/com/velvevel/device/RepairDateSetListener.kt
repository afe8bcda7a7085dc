/*
 * Date-set callback: it stores the picked year, zero-based month and day in the shared calendar
 * and leaves its time of day unchanged. It then shows the date in the text view, formatted by
 * getString10.
 */
package com.velvevel.device

import android.widget.TextView
import com.android.datetimepicker.date.DatePickerDialog
import java.util.Calendar
import xui.getString10

class RepairDateSetListener(private val calendar: Calendar, private val dateView: TextView) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(dialog: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(year, monthOfYear, dayOfMonth)
        dateView.text = calendar.time.getString10()
    }
}
