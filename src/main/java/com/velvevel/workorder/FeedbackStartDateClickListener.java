/*
 * Routes a tap to the static FeedbackActivity.onStartDateClick, passing the activity held since
 * construction; the clicked view is ignored.
 */
package com.velvevel.workorder;

import android.view.View;

final class FeedbackStartDateClickListener implements View.OnClickListener {
    private FeedbackActivity activity;

    FeedbackStartDateClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity.onStartDateClick(activity);
    }
}
