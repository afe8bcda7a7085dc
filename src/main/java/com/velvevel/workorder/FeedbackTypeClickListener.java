/*
 * Routes a tap to the static FeedbackActivity.onTypeClick with the held activity; which view was
 * clicked does not matter.
 */
package com.velvevel.workorder;

import android.view.View;

final class FeedbackTypeClickListener implements View.OnClickListener {
    private FeedbackActivity activity;

    FeedbackTypeClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity.onTypeClick(activity);
    }
}
