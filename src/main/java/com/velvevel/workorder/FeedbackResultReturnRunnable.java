package com.velvevel.workorder;

import android.content.Intent;

import base.IntentKeys;

final class FeedbackResultReturnRunnable implements Runnable {
    private SaveOrderAction activity;

    FeedbackResultReturnRunnable(SaveOrderAction saveOrderAction) {
        this.activity = saveOrderAction;
    }

    @Override
    public final void run() {
        // The activity is reached through two activity links.
        Intent intent = activity.activity.activity.getIntent();
        IntentKeys keys = IntentKeys.INSTANCE;
        String actionKey = IntentKeys.actionKey();
        IntentKeys keys2 = IntentKeys.INSTANCE;
        // Always marks the order finished in the launching Intent. Result code -1 equals
        // Activity.RESULT_OK, and that same Intent is returned before the activity closes.
        intent.putExtra(actionKey, IntentKeys.resultFinished());
        activity.activity.activity.setResult(-1, activity.activity.activity.getIntent());
        activity.activity.activity.finish();
    }
}
