package com.velvevel.user

import android.content.DialogInterface

import base.IntentKeys
import com.velvevel.home.HomeActivity
import org.jetbrains.anko.startActivity
import util.SharedPrefUtil

class UserSelectionListener(
        private val handler: LoginSuccessHandler, private val user: User) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, index: Int) {
        // The tapped index picks one entry from user.data. Its IDs are stored before
        // HomeActivity starts so the next screen can read them.
        SharedPrefUtil.getInstance().put(IntentKeys.yxdIdKey(), user.data?.get(index)?.YXDID)
        SharedPrefUtil.getInstance().put(IntentKeys.glcIdKey(), user.data?.get(index)?.GLCID)
        SharedPrefUtil.getInstance().put(IntentKeys.xmmcKey(), user.data?.get(index)?.XMMC)
        handler.activity.startActivity<HomeActivity>()
        // Finishing after the start takes this screen off the back stack.
        handler.activity.finish()
    }

}
