/*
 * Ends TimeoutInfoActivity with RESULT_OK after writing the finished status from IntentKeys into
 * its launching Intent under the action key, so the caller reads that status from the returned
 * Intent.
 */
package com.velvevel.workorder;

import android.app.Activity;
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
        String actionKey = IntentKeys.actionKey();
        intent.putExtra(actionKey, IntentKeys.resultFinished());
        // The launching Intent, now carrying the extra, is returned before finish.
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
