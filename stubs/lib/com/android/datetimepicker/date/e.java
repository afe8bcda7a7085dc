/*
 * Stand-in for the compiled name com.android.datetimepicker.date.e (served by no registry here):
 * the date listener as the app's code implements it, a(year, monthOfYear, dayOfMonth), called from
 * DatePickerDialog.OnDateSetListener.onDateSet.
 */
package com.android.datetimepicker.date;

public interface e extends DatePickerDialog.OnDateSetListener {

    void a(int year, int monthOfYear, int dayOfMonth);

    @Override
    default void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        a(year, monthOfYear, dayOfMonth);
    }
}
