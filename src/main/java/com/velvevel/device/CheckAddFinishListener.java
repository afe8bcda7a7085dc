/*
 * Click listener that closes the DeviceCheckAddActivity it was built with by calling finish on it.
 */
package com.velvevel.device;

import android.view.View;

final class CheckAddFinishListener implements View.OnClickListener {
    private DeviceCheckAddActivity activity;

    CheckAddFinishListener(DeviceCheckAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
