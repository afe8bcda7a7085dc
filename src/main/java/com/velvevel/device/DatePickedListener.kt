/*
 * Runs the first half of a date-then-time pick. onDateSet stores the date in the shared calendar
 * and shows it, then TimePickedListener adds hour and minute to that same calendar, keeping this
 * date.
 */
package com.velvevel.device

import android.widget.TextView
import com.android.datetimepicker.date.DatePickerDialog
import com.android.datetimepicker.time.TimePickerDialog
import java.util.Calendar
import xui.string10

internal class DatePickedListener(private val activity: MaintenanceActivity, val calendar: Calendar,
                                 val timeView: TextView) : DatePickerDialog.OnDateSetListener {

    // Shows the picked date, then asks for the time of day
    override fun onDateSet(dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
        calendar.set(year, month, day)
        timeView.text = calendar.time.string10
        // The time picker opens at the calendar's current hour and minute, and the last argument
        // selects 24-hour mode.
        val timePickerDialog = TimePickerDialog.newInstance(TimePickedListener(this), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true)
        timePickerDialog.show(activity.fragmentManager, "Timepickerdialog")
    }
}
