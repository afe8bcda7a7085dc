/*
 * Home screen click handler that starts TimeoutActivity through Anko's internal starter, without
 * any intent extras.
 */
package com.velvevel.home;

import android.view.View;

import com.velvevel.workorder.TimeoutActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class TimeoutNavListener implements View.OnClickListener {
    private HomeActivity activity;

    TimeoutNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty Pair array adds no extras to the started intent.
        Pair[] params = new Pair[0];
        AnkoInternals.internalStartActivity(this.activity, TimeoutActivity.class,
                params);
    }
}
