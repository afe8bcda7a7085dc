package com.velvevel.sycn;

import android.view.View;

final class SycnCancelClickListener implements View.OnClickListener {
    private SycnActivity activity;

    SycnCancelClickListener(SycnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // On click, starts the device sync for the held activity.
        SycnActivity.startDeviceSync(this.activity);
    }
}
