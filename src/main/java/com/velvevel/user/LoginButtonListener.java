/*
 * Forwards a tap on any view it is attached to straight to submitLogin on the held LoginActivity.
 */
package com.velvevel.user;

import android.view.View;

final class LoginButtonListener implements View.OnClickListener {
    private LoginActivity activity;

    LoginButtonListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitLogin();
    }
}
