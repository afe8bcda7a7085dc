/*
 * Home screen click handler that starts ProcessedActivity through Anko's internal starter, without
 * any intent extras.
 */
package com.velvevel.home;

import android.view.View;

import com.velvevel.workorder.ProcessedActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class ProcessedNavListener implements View.OnClickListener {
    private HomeActivity activity;

    ProcessedNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty Pair array adds no extras to the started intent.
        Pair[] params = new Pair[0];
        AnkoInternals.internalStartActivity(this.activity, ProcessedActivity.class,
                params);
    }
}
