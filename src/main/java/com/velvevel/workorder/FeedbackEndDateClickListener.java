/*
 * Routes a tap to the static FeedbackActivity.onEndDateClick for the activity given at
 * construction; the clicked view is not used.
 */
package com.velvevel.workorder;

import android.view.View;

final class FeedbackEndDateClickListener implements View.OnClickListener {
    private FeedbackActivity activity;

    FeedbackEndDateClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity.onEndDateClick(activity);
    }
}
