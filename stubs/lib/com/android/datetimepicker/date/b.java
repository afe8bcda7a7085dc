/*
 * Stand-in for the compiled name com.android.datetimepicker.date.b (served by no registry here):
 * b.a(listener, year, monthOfYear, dayOfMonth) is DatePickerDialog.newInstance.
 */
package com.android.datetimepicker.date;

public final class b {

    private b() {
    }

    public static DatePickerDialog a(DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        return DatePickerDialog.newInstance(listener, year, monthOfYear, dayOfMonth);
    }
}
