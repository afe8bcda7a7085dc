/*
 * Calls refresh on the held PendingActivity whenever the view is tapped; the view argument is not
 * used.
 */
package com.velvevel.workorder;

import android.view.View;

final class PendingRefreshListener implements View.OnClickListener {
    private PendingActivity activity;

    PendingRefreshListener(PendingActivity pendingActivity) {
        this.activity = pendingActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.refresh();
    }
}
