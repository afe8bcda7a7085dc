/*
 * Finishes an activity after 300 seconds unless restartTimer() is called again first. One daemon
 * scheduler thread holds at most one pending FinishListener task. Each restart cancels the old
 * task before scheduling a new one, and shutdown() cancels the pending task and then stops the
 * scheduler.
 */
package com.uuzuche.lib_zxing.decode;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class InactivityTimer {
    private final ScheduledExecutorService scheduler;
    private final Activity activity;
    private ScheduledFuture<?> inactivityFuture;

    public InactivityTimer(Activity activity) {
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        this.inactivityFuture = null;
        this.activity = activity;
        restartTimer();
    }

    private void cancelPending() {
        if (this.inactivityFuture != null) {
            // Passing true lets the cancel interrupt the task if it has already started running.
            this.inactivityFuture.cancel(true);
            this.inactivityFuture = null;
        }
    }

    public final void restartTimer() {
        cancelPending();
        // For example, restarting at second 200 drops the old task and sets a new deadline at
        // second 500.
        this.inactivityFuture = this.scheduler.schedule(new FinishListener(this.activity), 300, TimeUnit.SECONDS);
    }

    public final void shutdown() {
        cancelPending();
        this.scheduler.shutdown();
    }
}
