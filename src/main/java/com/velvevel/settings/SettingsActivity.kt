/*
 * Settings menu whose click handlers each take the tapped View. They open the password, system
 * init, version update, about and agreement screens, share the installed APK, or log out. Logging
 * out blanks the stored username and password before opening the login screen.
 */
package com.velvevel.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import base.BaseActivity
import com.velvevel.user.LoginActivity
import com.saifan.wyy_ydkf_sy.R
import org.jetbrains.anko.startActivity
import util.SharedPrefUtil
import java.io.File

class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }

    fun changePwd(view: View){
        startActivity<ChangPwdActivity>()
    }

    fun systemInit(view: View){
        startActivity<SystemInitActivity>()
    }

    fun update(view: View){
        startActivity<VersionUpdateActivity>()
    }

    fun about(view: View){
        startActivity<AboutActivity>()
    }

    fun argeen(view: View){
        startActivity<ArgeenActivity>()
    }

    fun share(view: View){
        try {
            // Looks up this app's own package; a NameNotFoundException is only logged, and nothing
            // is shared.
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            val applicationName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
            // sourceDir is the path of the installed APK, and that file is what gets sent.
            val sourcePathName = packageInfo.applicationInfo.sourceDir
            val file = File(sourcePathName)
            if (file.exists() == false) {
                Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show()
                return
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                // The wildcard type lets any app that accepts a send action receive the stream.
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                // Opens the receiving app in a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Writes empty strings under "username" and "pwd" rather than removing the keys. It then
     * starts login and finishes this screen, so back does not return here.
     */
    fun exit(view: View){
        SharedPrefUtil.getInstance().putString("username", "")
        SharedPrefUtil.getInstance().putString("pwd", "")
        startActivity<LoginActivity>()
        finish()
    }
}
