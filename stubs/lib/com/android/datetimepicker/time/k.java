/*
 * Stand-in for the compiled name com.android.datetimepicker.time.k (served by no registry here):
 * k.a(listener, hourOfDay, minute, is24HourMode) is TimePickerDialog.newInstance.
 */
package com.android.datetimepicker.time;

public final class k {

    private k() {
    }

    public static TimePickerDialog a(TimePickerDialog.OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        return TimePickerDialog.newInstance(listener, hourOfDay, minute, is24HourMode);
    }
}
