/*
 * Routes a tap to the static FeedbackActivity.submit with the held activity, so all submit logic
 * stays in that activity.
 */
package com.velvevel.workorder;

import android.view.View;

final class FeedbackSubmitListener implements View.OnClickListener {
    private FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity.submit(activity);
    }
}
