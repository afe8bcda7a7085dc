/*
 * Success callback for the project-info request: stores the AppGG as Gson JSON under
 * ConstantUtil.GG, where LoginActivity.onResume reads it back for the logo, then closes the
 * company chooser.
 */
package com.velvevel.user

import com.google.gson.GsonBuilder
import com.velvevel.user.bean.AppGG
import util.SharedPrefUtil
import base.ConstantUtil

class AppGGSaver(private val activity: ChooseCompanyActivity) : (AppGG) -> Unit {
    override fun invoke(gg: AppGG) {
        SharedPrefUtil.getInstance().putString(ConstantUtil.GG,
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(gg))
        activity.finish()
    }
}
