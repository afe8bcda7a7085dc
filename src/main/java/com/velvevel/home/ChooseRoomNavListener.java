/*
 * Home screen click handler that starts ChooseRoomActivity for a result with request code 0. It
 * passes the literal "form fees" under the key from IntentKeys.getFromKey.
 */
package com.velvevel.home;

import android.view.View;

import com.velvevel.common.ChooseRoomActivity;

import base.IntentKeys;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class ChooseRoomNavListener implements View.OnClickListener {
    private HomeActivity activity;

    ChooseRoomNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Pair[] params = new Pair[1];
        // The single pair becomes the intent's only extra.
        params[0] = TuplesKt.to(IntentKeys.getFromKey(), "form fees");
        // 以请求码0启动房间选择
        AnkoInternals.internalStartActivityForResult(this.activity, ChooseRoomActivity.class, 0,
                params);
    }
}
