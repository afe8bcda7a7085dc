package com.velvevel.workorder;

import android.content.Intent;

import base.IntentKeys;

final class TimeoutResultReturnRunnable implements Runnable {
    private TimeoutInfoActivity activity;

    TimeoutResultReturnRunnable(TimeoutInfoActivity timeoutInfoActivity) {
        this.activity = timeoutInfoActivity;
    }

    @Override
    public final void run() {
        Intent intent = activity.getIntent();
        IntentKeys keys = IntentKeys.INSTANCE;
        String actionKey = IntentKeys.actionKey();
        IntentKeys keys2 = IntentKeys.INSTANCE;
        // This path always reports finished, regardless of the order's state.
        intent.putExtra(actionKey, IntentKeys.resultFinished());
        // Result code -1 equals Activity.RESULT_OK. The launching Intent, now carrying the extra,
        // is returned before finish.
        activity.setResult(-1, activity.getIntent());
        activity.finish();
    }
}
