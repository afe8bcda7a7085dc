/*
 * Home screen click handler that starts SycnActivity through Anko's internal starter, without any
 * intent extras.
 */
package com.velvevel.home;

import android.view.View;

import com.velvevel.sycn.SycnActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class SyncNavListener implements View.OnClickListener {
    private HomeActivity activity;

    SyncNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty Pair array adds no extras to the started intent.
        Pair[] params = new Pair[0];
        AnkoInternals.internalStartActivity(this.activity, SycnActivity.class, params);
    }
}
