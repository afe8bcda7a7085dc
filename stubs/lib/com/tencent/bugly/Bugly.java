/*
 * Stand-in for Tencent Bugly's com.tencent.bugly.Bugly (served by no registry here). Crash
 * reporting to a remote service is not rebuilt: init keeps the settings and sends nothing.
 */
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public final class Bugly {

    private static volatile String appId;
    private static volatile boolean debug;
    private static volatile CrashReport.UserStrategy strategy;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
        Bugly.strategy = strategy;
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static CrashReport.UserStrategy getStrategy() {
        return strategy;
    }
}
