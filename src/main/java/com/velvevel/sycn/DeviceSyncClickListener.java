/*
 * Click listener that passes its SycnActivity to the static startDeviceSync; the clicked view
 * plays no part.
 */
package com.velvevel.sycn;

import android.view.View;

final class DeviceSyncClickListener implements View.OnClickListener {
    private SycnActivity activity;

    DeviceSyncClickListener(SycnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SycnActivity.startDeviceSync(this.activity);
    }
}
