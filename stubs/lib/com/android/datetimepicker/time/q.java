/*
 * Stand-in for the compiled name com.android.datetimepicker.time.q (served by no registry here):
 * the time listener as the app's code implements it, a(hourOfDay, minute), called from
 * TimePickerDialog.OnTimeSetListener.onTimeSet.
 */
package com.android.datetimepicker.time;

public interface q extends TimePickerDialog.OnTimeSetListener {

    void a(int hourOfDay, int minute);

    @Override
    default void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute) {
        a(hourOfDay, minute);
    }
}
