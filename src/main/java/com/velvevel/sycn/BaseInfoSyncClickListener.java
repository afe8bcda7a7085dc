/*
 * Click listener that starts the base-info sync by passing its SycnActivity to the static
 * startBaseInfoSync; the clicked view is ignored.
 */
package com.velvevel.sycn;

import android.view.View;

final class BaseInfoSyncClickListener implements View.OnClickListener {
    private SycnActivity activity;

    BaseInfoSyncClickListener(SycnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SycnActivity.startBaseInfoSync(this.activity);
    }
}
