package com.velvevel.workorder;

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
        IntentKeys keys = IntentKeys.INSTANCE;
        String actionKey = IntentKeys.actionKey();
        int i;
        // Only the exact text 已完成100% reports finished; any other status reports in progress.
        // Because equals is called on it, the work order and its YJ_WCZT must be non-null.
        if (action.activity.getGdb().getYJ_WCZT().equals("已完成100%")) {
            IntentKeys keys2 = IntentKeys.INSTANCE;
            i = IntentKeys.resultFinished();
        } else {
            IntentKeys keys3 = IntentKeys.INSTANCE;
            i = IntentKeys.resultInProgress();
        }
        intent.putExtra(actionKey, i);
        intent.putExtra(IntentKeys.workOrderKey(), action.activity.getGdb());
        // -1 equals Activity.RESULT_OK. The result is the launching Intent with the status extra
        // and the saved order added.
        action.activity.setResult(-1, action.activity.getIntent());
        action.activity.finish();
    }
}
