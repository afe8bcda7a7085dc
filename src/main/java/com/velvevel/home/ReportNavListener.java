/*
 * Home screen click handler that starts ReportH5Activity with one extra. The extra is the string
 * stored in SharedPrefUtil under IntentKeys.getReportKey, passed on under that same key.
 */
package com.velvevel.home;

import android.view.View;

import com.velvevel.report.ReportH5Activity;

import util.SharedPrefUtil;

import base.IntentKeys;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class ReportNavListener implements View.OnClickListener {
    private HomeActivity activity;

    ReportNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Pair[] params = new Pair[1];
        String key = IntentKeys.getReportKey();
        // When nothing is stored, the default "" is passed, so the extra is present on every
        // click.
        String value = SharedPrefUtil.getInstance().getString(IntentKeys.getReportKey(), "");
        params[0] = TuplesKt.to(key, value);
        AnkoInternals.internalStartActivity(this.activity, ReportH5Activity.class, params);
    }
}
