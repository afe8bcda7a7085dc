package com.velvevel.home;

import android.os.SystemClock;

/**
 * Blocking loop that must run off the UI thread, since it sleeps.
 */
final class HomeMessagePoller implements Runnable {
    private NoticesLoadedHandler holder;

    HomeMessagePoller(NoticesLoadedHandler holder) {
        this.holder = holder;
    }

    /* 消息公告5s轮循 */

    @Override
    public final void run() {
        // The flag is checked before each sleep, so one more message can follow disabling.
        while (HomeActivity.isAutoScrollEnabled(this.holder.activity)) {
            SystemClock.sleep(5000L);
            HomeActivity.getScrollHandler(this.holder.activity).sendEmptyMessage(199);
        }

    }
}
