package com.velvevel.sycn;

import android.view.View;

final class SycnUploadClickListener implements View.OnClickListener {
    private SycnActivity activity;

    SycnUploadClickListener(SycnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // On click, starts the base info sync for the held activity.
        SycnActivity.startBaseInfoSync(this.activity);
    }
}
