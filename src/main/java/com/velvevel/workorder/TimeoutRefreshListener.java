/*
 * Calls refresh on the held TimeoutActivity whenever the view is tapped; the view argument is not
 * used.
 */
package com.velvevel.workorder;

import android.view.View;

final class TimeoutRefreshListener implements View.OnClickListener {
    private TimeoutActivity activity;

    TimeoutRefreshListener(TimeoutActivity timeoutActivity) {
        this.activity = timeoutActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.refresh();
    }
}
