/*
 * Stand-in for com.android.datetimepicker.time.TimePickerDialog (served by no registry here), with
 * what the app calls: newInstance(listener, hourOfDay, minute, is24HourMode), show(fragmentManager,
 * tag) and the listener's onTimeSet. Hands on to Android's own android.app.TimePickerDialog.
 */
package com.android.datetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute);
    }

    private static final String KEY_HOUR = "hour";
    private static final String KEY_MINUTE = "minute";
    private static final String KEY_24_HOUR = "is24HourMode";

    private OnTimeSetListener listener;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putInt(KEY_HOUR, hourOfDay);
        args.putInt(KEY_MINUTE, minute);
        args.putBoolean(KEY_24_HOUR, is24HourMode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The picker shown is the platform's own dialog, not the library's radial clock face,
        // which this stub does not rebuild.
        return new android.app.TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
            if (listener != null) {
                listener.onTimeSet(this, hourOfDay, minute);
            }
        }, args.getInt(KEY_HOUR), args.getInt(KEY_MINUTE), args.getBoolean(KEY_24_HOUR));
    }
}
