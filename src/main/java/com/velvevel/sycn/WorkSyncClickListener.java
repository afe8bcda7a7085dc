/*
 * Click listener that passes its SycnActivity to the static startWorkSync; the clicked view plays
 * no part.
 */
package com.velvevel.sycn;

import android.view.View;

final class WorkSyncClickListener implements View.OnClickListener {
    private SycnActivity activity;

    WorkSyncClickListener(SycnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SycnActivity.startWorkSync(this.activity);
    }
}
