/*
 * Changes the logged-in user's password. ok checks the three fields in order and marks the first
 * one that fails with an error. It then posts the old and new passwords with the user's YH_ZJ to
 * the change-password path. On success it stores the new password locally and closes the screen.
 */
package com.velvevel.settings

import android.os.Bundle
import android.view.View
import android.widget.EditText
import base.BaseActivity
import base.ConstantUtil
import com.saifan.wyy_ydkf_sy.R
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import util.SharedPrefUtil
import xui.toast

class ChangPwdActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chang_pwd)
    }

    fun ok(view: View){
        // Trimming every char <= ' ' strips spaces and control characters at both ends, so a field
        // holding only whitespace counts as empty.
        val oldPwd = findViewById<EditText>(R.id.oldpwd).text.toString().trim { it <= ' ' }
        if (oldPwd.isEmpty()){
            findViewById<EditText>(R.id.oldpwd).error = "原密码不能为空"
            return
        }
        val newPwd = findViewById<EditText>(R.id.newpwd).text.toString().trim { it <= ' ' }
        if (newPwd.isEmpty()){
            findViewById<EditText>(R.id.newpwd).error = "新密码不能为空"
            return
        }
        val newPwd2 = findViewById<EditText>(R.id.newpwd2).text.toString().trim { it <= ' ' }
        if (newPwd2.isEmpty()){
            findViewById<EditText>(R.id.newpwd2).error = "确认密码不能为空"
            return
        }
        // Compared after trimming, so "abc " and "abc" are treated as the same password.
        if (newPwd != newPwd2){
            findViewById<EditText>(R.id.newpwd2).error = "两次密码不一致"
            return
        }
        val map = HashMap<String, String>()
        map.put("OldPassword", oldPwd)
        map.put("NewPassword", newPwd)
        // Requires a loaded user with YH_ZJ set; the !! operators throw otherwise.
        map.put("YJ_JDRDM" , user!!.YH_ZJ!!)
        // On success the new password is the one login and system init read from now on.
        Single.create(StringPostSingle(map, ApiPaths.changePwdPath)).io_main().subscribeBy(onError = {
            toast(it.message ?: "修改密码失败")
        }, onSuccess = {
            SharedPrefUtil.getInstance().putString(ConstantUtil.PASSWORD, newPwd)
            finish()
        })
    }
}
