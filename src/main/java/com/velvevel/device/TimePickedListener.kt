/*
 * Completes the date-then-time pick: hour and minute go into the calendar that already holds the
 * picked date, and the combined value replaces the text in timeView.
 */
package com.velvevel.device

import com.android.datetimepicker.time.TimePickerDialog
import java.util.Calendar
import xui.string17

internal class TimePickedListener(private val parent: DatePickedListener) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(dialog: TimePickerDialog, hourOfDay: Int, minute: Int) {
        parent.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        parent.calendar.set(Calendar.MINUTE, minute)
        parent.timeView.text = parent.calendar.time.string17
    }
}
