/*
 * Finishes the activity behind a FeedbackSaveAction and returns its work order to the caller,
 * marking the result finished or in progress from the order's completion text.
 */
package com.velvevel.workorder;

import android.app.Activity;
import android.content.Intent;

import base.IntentKeys;

final class InProcessResultReturnRunnable implements Runnable {
    private FeedbackSaveAction action;

    InProcessResultReturnRunnable(FeedbackSaveAction feedbackSaveAction) {
        this.action = feedbackSaveAction;
    }

    @Override
    public final void run() {
        Intent intent = action.activity.getIntent();
        String actionKey = IntentKeys.actionKey();
        int status;
        // Only an exact match of YJ_WCZT with this fixed text counts as finished; any other value
        // gives resultInProgress, and a null YJ_WCZT would throw here.
        if (action.activity.getGdb().getYJ_WCZT().equals("已完成100%")) {
            status = IntentKeys.resultFinished();
        } else {
            status = IntentKeys.resultInProgress();
        }
        intent.putExtra(actionKey, status);
        intent.putExtra(IntentKeys.workOrderKey(), action.activity.getGdb());
        // The result is the launching Intent with the status extra and the saved order added.
        action.activity.setResult(Activity.RESULT_OK, action.activity.getIntent());
        action.activity.finish();
    }
}
