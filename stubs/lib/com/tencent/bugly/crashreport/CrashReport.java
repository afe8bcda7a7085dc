/*
 * Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport (served by no registry
 * here), with the one member the app uses: UserStrategy, which keeps the report delay it is given.
 * Nothing is reported anywhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private CrashReport() {
    }

    public static class UserStrategy {
        private long appReportDelay;

        public UserStrategy(Context context) {
        }

        public synchronized void setAppReportDelay(long delay) {
            appReportDelay = delay;
        }

        public synchronized long getAppReportDelay() {
            return appReportDelay;
        }
    }
}
