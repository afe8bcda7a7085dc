/*
 * Click listener that hands its SycnActivity to the static chooseBuildingForDownload, which runs
 * instead of a direct download.
 */
package com.velvevel.sycn;

import android.view.View;

final class FeeSyncClickListener implements View.OnClickListener {
    private SycnActivity activity;

    FeeSyncClickListener(SycnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SycnActivity.chooseBuildingForDownload(this.activity);
    }
}
