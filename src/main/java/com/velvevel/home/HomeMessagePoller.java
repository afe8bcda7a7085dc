/*
 * Background loop for the home notices: every 5 seconds, while auto scroll is enabled on the
 * handler's HomeActivity, it sends message 199 to that activity's scroll handler.
 */
package com.velvevel.home;

import android.os.SystemClock;

final class HomeMessagePoller implements Runnable {
    private NoticesLoadedHandler handler;

    HomeMessagePoller(NoticesLoadedHandler handler) {
        this.handler = handler;
    }

    /* 消息公告5s轮循 */

    @Override
    public final void run() {
        // The flag is checked only before each sleep, so if it turns false during a wait, one more
        // message is still sent before the loop ends.
        while (HomeActivity.isAutoScrollEnabled(this.handler.activity)) {
            SystemClock.sleep(5000L);
            HomeActivity.getScrollHandler(this.handler.activity).sendEmptyMessage(199);
        }

    }
}
