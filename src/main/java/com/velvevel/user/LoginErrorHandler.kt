/*
 * Re-enables the login button, hides progress and toasts the error. A wrong server code arrives as
 * a message-less Throwable and falls back to the password error text.
 */
package com.velvevel.user

import android.text.TextUtils
import android.widget.Button
import com.saifan.wyy_ydkf_sy.R
import xui.toast

class LoginErrorHandler(private val activity: LoginActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val bt_ok = activity.findViewById(R.id.bt_ok) as Button
        bt_ok.isEnabled = true
        activity.hideProgress()
        if (!TextUtils.isEmpty(error.message)) {
            activity.toast(error.message)
        } else {
            activity.toast("账号密码错误")
        }
    }
}
