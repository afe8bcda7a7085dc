package com.velvevel.workorder;

import android.app.Activity;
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
        String actionKey = IntentKeys.actionKey();
        // Always marks the order finished in the launching Intent, and that same Intent is returned
        // before the activity closes.
        intent.putExtra(actionKey, IntentKeys.resultFinished());
        action.handler.activity.setResult(Activity.RESULT_OK, action.handler.activity.getIntent());
        action.handler.activity.finish();
    }
}
