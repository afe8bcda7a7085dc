/*
 * Click listener that calls the instance method startMeterSync on its SycnActivity and ignores the
 * clicked view.
 */
package com.velvevel.sycn;

import android.view.View;

final class MeterSyncClickListener implements View.OnClickListener {
    private SycnActivity activity;

    MeterSyncClickListener(SycnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startMeterSync();
    }
}
