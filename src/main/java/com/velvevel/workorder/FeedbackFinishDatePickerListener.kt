/*
 * Handles the finish time in two steps. The picked date goes into the shared calendar, is shown in
 * YJ_WGSJ as getString10 text and is copied to gdb.YJ_WGSJ. A 24-hour time picker then opens at
 * the calendar's current hour and minute, and on set it overwrites both with getString17 text. If
 * that picker is dismissed, gdb keeps the date-only text.
 */
package com.velvevel.workorder

import android.widget.TextView
import com.android.datetimepicker.date.DatePickerDialog
import com.android.datetimepicker.time.TimePickerDialog
import com.saifan.wyy_ydkf_sy.R
import xui.getString10
import xui.getString17
import java.util.Calendar

class FeedbackFinishDatePickerListener(private val activity: FeedbackActivity, private val calendar: Calendar) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
        // Month is zero-based, as Calendar expects, and any hour and minute from an earlier pick
        // stay in the calendar.
        calendar.set(year, month, day)
        activity.findViewById<TextView>(R.id.YJ_WGSJ).text = calendar.time.getString10()
        // gdb is read back from the TextView, so the stored value matches the display.
        activity.gdb.YJ_WGSJ = activity.findViewById<TextView>(R.id.YJ_WGSJ).text.toString()
        // After the date, ask for the time of day
        TimePickerDialog.newInstance(object : TimePickerDialog.OnTimeSetListener {

            override fun onTimeSet(dialog: TimePickerDialog, hour: Int, minute: Int) {
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                activity.findViewById<TextView>(R.id.YJ_WGSJ).text = calendar.time.getString17()
                activity.gdb.YJ_WGSJ = activity.findViewById<TextView>(R.id.YJ_WGSJ).text.toString()
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
                .show(activity.fragmentManager, "Timepickerdialog")
    }
}
