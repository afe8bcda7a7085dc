/*
 * Closes the held FeedbackActivity when the view is tapped, without setting any result here first.
 */
package com.velvevel.workorder;

import android.view.View;

final class FeedbackFinishListener implements View.OnClickListener {
    private FeedbackActivity activity;

    FeedbackFinishListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
