/*
 * Shows the login form, prefilled with the username and password that LoginSuccessHandler saved
 * after the last successful login. submitLogin copies the trimmed fields into the shared UserInfo
 * and posts it through UserPostSubscriber. LoginErrorHandler and LoginSuccessHandler handle the
 * outcome and re-enable the button. Each onResume reloads the cached AppGG to show its logo and
 * sends the user to ChooseCompanyActivity while no project address is saved.
 */
package com.velvevel.user

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import util.SharedPrefUtil
import base.BaseActivity
import base.ConstantUtil
import base.ActivityStack
import com.google.gson.GsonBuilder
import com.velvevel.user.bean.AppGG
import com.saifan.wyy_ydkf_sy.R
import com.squareup.picasso.Picasso
import data.UserInfo
import http.ApiPaths
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivity

class LoginActivity : BaseActivity() {

    /**
     * Created in onCreate before any click can reach submitLogin. LoginSuccessHandler reads it
     * back through getUserInfo to save the credentials.
     */
    private lateinit var userInfo: UserInfo

    fun getUserInfo(): UserInfo = userInfo

    override fun getView(id: Int): View? = findViewById(id)

    fun submitLogin() {
        val bt_ok = findViewById(R.id.bt_ok) as Button
        // The button stays disabled until one of the two handlers runs, so a second tap cannot
        // start a parallel login.
        bt_ok.isEnabled = false
        showProgress()
        userInfo.let {
            it.DLZH = findViewById<EditText>(R.id.input_username).let {
                it.text.trim().toString()
            }
            it.DLMM = (findViewById(R.id.input_password) as EditText).text.trim().toString()
        }
        Single.create(UserPostSubscriber<User>(userInfo, ApiPaths.getAppLoginPath()))
                .io_main()
                .subscribeBy(
                        onError = LoginErrorHandler(this),
                        onSuccess = LoginSuccessHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val username = SharedPrefUtil.getInstance().getString("username", "")
        val password = SharedPrefUtil.getInstance().getString("pwd", "")
        userInfo = UserInfo()
        setContentView(R.layout.activity_login)
        findViewById<EditText>(R.id.input_username).let {
            it.setText(username)
        }
        findViewById<EditText>(R.id.input_password).let {
            it.setText(password)
        }
        findViewById<View>(R.id.bt_ok).setOnClickListener(LoginButtonListener(this))
        findViewById<View>(R.id.mSettings).setOnClickListener(ChooseCompanyListener(this))
        ActivityStack.removeAllActivity()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after the chooser closes the logo reflects the AppGG that
        // AppGGSaver just stored. A missing or unreadable entry leaves gg null and the default
        // logo in place.
        val ggJson = SharedPrefUtil.getInstance().getString(ConstantUtil.GG)
        var gg: AppGG? = null
        if (!ggJson.isNullOrBlank()) {
            try {
                gg = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(ggJson, AppGG::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        gg?.let {
            if (it.SYTB != null) {
                // The app logo serves as placeholder while loading and as fallback if the image
                // fails.
                Picasso.with(this).load(it.SYTB).placeholder(R.mipmap.logo).error(R.mipmap.logo).into(findViewById(R.id.logo) as ImageView)
            }
        }
        // No project address chosen yet: let the user pick a company first
        if (SharedPrefUtil.getInstance().getString(ConstantUtil.appUrlKey).isNullOrEmpty()) {
            startActivity<ChooseCompanyActivity>()
        }
    }

}
