/*
 * Click handler that starts ChooseCompanyActivity from the held LoginActivity; the empty Pair
 * array passed to Anko means the new Intent carries no extras.
 */
package com.velvevel.user;

import android.view.View;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class ChooseCompanyListener implements View.OnClickListener {
    private LoginActivity activity;

    ChooseCompanyListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        AnkoInternals.internalStartActivity(activity, ChooseCompanyActivity.class, new Pair[0]);
    }
}
