/*
 * Opens FeedbackActivity for a result when the detail view of an in-process order is tapped,
 * passing the current work order and its list position as Intent extras under IntentKeys keys.
 */
package com.velvevel.workorder;

import android.view.View;

import base.IntentKeys;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class InProcessDetailClickListener implements View.OnClickListener {
    private InProcessOrderInfoActivity activity;

    InProcessDetailClickListener(InProcessOrderInfoActivity inProcessOrderInfoActivity) {
        this.activity = inProcessOrderInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        Pair[] pairArr = new Pair[2];
        pairArr[0] = TuplesKt.to(IntentKeys.orderKey(), activity.getWorkOrder());
        pairArr[1] = TuplesKt.to(IntentKeys.positionKey(), Integer.valueOf(activity.getPosition()));
        // Request code 0 tags this launch in the result that comes back to the activity.
        AnkoInternals.internalStartActivityForResult(activity, FeedbackActivity.class, 0, pairArr);
    }
}
