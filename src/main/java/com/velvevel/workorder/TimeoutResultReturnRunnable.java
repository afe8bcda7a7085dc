package com.velvevel.workorder;

import android.content.Intent;

import base.IntentKeys;

final class TimeoutResultReturnRunnable implements Runnable {
    private TimeoutInfoSaveAction activity;

    TimeoutResultReturnRunnable(TimeoutInfoSaveAction timeoutInfoSaveAction) {
        this.activity = timeoutInfoSaveAction;
    }

    @Override
    public final void run() {
        Intent intent = activity.parent.activity.getIntent();
        IntentKeys keys = IntentKeys.INSTANCE;
        String workOrderKey = IntentKeys.workOrderKey();
        IntentKeys keys2 = IntentKeys.INSTANCE;
        // This path always reports finished, regardless of the order's state.
        intent.putExtra(workOrderKey, IntentKeys.resultFinished());
        // Result code -1 equals Activity.RESULT_OK. The launching Intent, now carrying the extra,
        // is returned before finish.
        activity.parent.activity.setResult(-1, activity.parent.activity.getIntent());
        activity.parent.activity.finish();
    }
}
