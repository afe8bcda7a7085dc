/*
 * Click listener that closes the DeviceRepairEditActivity it holds by calling finish on that
 * activity.
 */
package com.velvevel.device;

import android.view.View;

final class RepairEditFinishListener implements View.OnClickListener {
    private DeviceRepairEditActivity activity;

    RepairEditFinishListener(DeviceRepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
