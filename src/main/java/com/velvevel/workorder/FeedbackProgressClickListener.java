/*
 * Routes a tap to the static FeedbackActivity.onProgressClick, passing the activity held since
 * construction; the clicked view is ignored.
 */
package com.velvevel.workorder;

import android.view.View;

final class FeedbackProgressClickListener implements View.OnClickListener {
    private FeedbackActivity activity;

    FeedbackProgressClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity.onProgressClick(activity);
    }
}
