package com.velvevel.sycn;

import android.view.View;

/**
 * On click, starts the meter sync on the held activity.
 */
final class SycnRefreshClickListener implements View.OnClickListener {
    private SycnActivity activity;

    SycnRefreshClickListener(SycnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startMeterSync();
    }
}
