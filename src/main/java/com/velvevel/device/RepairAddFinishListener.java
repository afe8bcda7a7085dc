/*
 * Click listener that closes the DeviceRepairAddActivity it holds by calling finish on that
 * activity.
 */
package com.velvevel.device;

import android.view.View;

final class RepairAddFinishListener implements View.OnClickListener {
    private DeviceRepairAddActivity activity;

    RepairAddFinishListener(DeviceRepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
