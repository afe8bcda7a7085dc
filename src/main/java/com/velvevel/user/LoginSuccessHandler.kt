/*
 * Handles a logged-in User: restores the button, stores login time, credentials and the user as
 * JSON, then routes by the user's project list. One project is saved as the current one and opens
 * HomeActivity. Several go to a selector handled by UserSelectionListener.
 */
package com.velvevel.user

import android.util.Log
import android.widget.Button
import com.google.gson.GsonBuilder
import com.velvevel.home.HomeActivity
import com.saifan.wyy_ydkf_sy.R
import util.SharedPrefUtil
import base.ConstantUtil
import org.jetbrains.anko.selector
import org.jetbrains.anko.startActivity
import xui.toast
import java.util.Date

class LoginSuccessHandler(val activity: LoginActivity) : (User) -> Unit {
    override fun invoke(p1: User) {
        activity.hideProgress()
        val bt_ok = activity.findViewById(R.id.bt_ok) as Button
        bt_ok.isEnabled = true
        // firstTime holds the login moment in epoch milliseconds.
        SharedPrefUtil.getInstance().putLong("firstTime", Date().time);
        SharedPrefUtil.getInstance().putString("username", activity.getUserInfo().DLZH)
        SharedPrefUtil.getInstance().putString("pwd", activity.getUserInfo().DLMM)
        SharedPrefUtil.getInstance().putString(
                ConstantUtil.userKey,
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(p1));
        val json = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(p1)
        Log.d("log", json)
        val list = p1.data
        if (list == null) {
            activity.toast("没有项目")
        } else if (list.size == 1) {
            SharedPrefUtil.getInstance().putString(ConstantUtil.yxdIdKey, list[0]?.YXDID)
            SharedPrefUtil.getInstance().putString(ConstantUtil.glcIdKey, list[0]?.GLCID)
            SharedPrefUtil.getInstance().putString(ConstantUtil.projectNameKey, list[0]?.XMMC)
            activity.startActivity<HomeActivity>()
            activity.finish()
        } else if (list != null) {
            @Suppress("UNCHECKED_CAST")
            activity.selector("选择项目", list.map {
                it.XMMC
            } as List<String>, UserSelectionListener(this, p1))
        }
    }
}
