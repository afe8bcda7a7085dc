package com.velvevel.workorder;

import android.content.Intent;

import base.IntentKeys;

final class AcceptResultReturnRunnable implements Runnable {
    private SaveOrderAction action;

    AcceptResultReturnRunnable(SaveOrderAction saveOrderAction) {
        this.action = saveOrderAction;
    }

    @Override
    public final void run() {
        // The activity is reached through the save action and its success handler.
        Intent intent = action.handler.activity.getIntent();
        IntentKeys keys = IntentKeys.INSTANCE;
        String actionKey = IntentKeys.actionKey();
        IntentKeys keys2 = IntentKeys.INSTANCE;
        // Always marks the order finished in the launching Intent. Result code -1 equals
        // Activity.RESULT_OK, and that same Intent is returned before the activity closes.
        intent.putExtra(actionKey, IntentKeys.resultFinished());
        action.handler.activity.setResult(-1, action.handler.activity.getIntent());
        action.handler.activity.finish();
    }
}
