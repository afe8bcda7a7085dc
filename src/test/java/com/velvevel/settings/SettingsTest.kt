/*
 * Drives the settings screen and the screens its rows open, as user U001 logged in with password
 * 123456, against the server returned by TestServer.start(). The RealSleepSystemClock shadow makes
 * SystemClock.sleep really wait while HomeActivity runs here. loggedIn stores the account, the
 * project and a GG record fetched from the server, with its version picture pointed at this
 * server. One test checks where each row leads and what the about, agreement, share and exit rows
 * do, one checks system init against the login password and the local tables, and one changes the
 * password and proves it with a fresh login.
 */
package com.velvevel.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.support.v7.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import base.ConstantUtil
import com.google.gson.JsonParser
import com.saifan.wyy_ydkf_sy.R
import com.velvevel.home.HomeActivity
import com.velvevel.home.RealSleepSystemClock
import com.velvevel.user.LoginActivity
import data.DB
import http.ApiClient
import http.ApiPaths
import idle
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import util.SharedPrefUtil
import waitFor
import java.io.File
import java.time.Duration

/**
 * Settings rows, system init and change password, as zhangsan (U001, password 123456).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealSleepSystemClock::class])
class SettingsTest {
    /**
     * Fetched through getInstance on every use instead of being held.
     */
    private val prefs get() = SharedPrefUtil.getInstance()
    private lateinit var base: String

    @Before
    fun loggedIn() {
        // Started before every test; its address becomes both the app URL and the API base.
        base = TestServer.start()
        prefs.putString(ConstantUtil.appUrlKey, base)
        ApiPaths.setApiUrl("$base/API/APPCALL")
        prefs.putString("username", "zhangsan")
        prefs.putString("pwd", "123456")
        prefs.putString(ConstantUtil.userKey, """{"YH_ZJ":"U001","YH_MC":"张三","Data":[{"YXDID":"YXD001","GLCID":"GLC001","XMMC":"阳光花园"}]}""")
        prefs.putString(ConstantUtil.yxdIdKey, "YXD001")
        prefs.putString(ConstantUtil.glcIdKey, "GLC001")
        // the AppGG the company choice stored; its version picture is served on this test's port
        val gg = JsonParser().parse(post("/GetGDGGTPDZ", "{}")).asJsonObject.getAsJsonObject("Content")
        gg.addProperty("BBH", "$base/img/version.png")
        prefs.putString(ConstantUtil.GG, gg.toString())
    }

    @Test
    fun eachRowDoesItsJob() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Maps each row to the screen it must start.
        val rows = mapOf(R.id.rowChangePwd to ChangPwdActivity::class.java, R.id.rowSystemInit to SystemInitActivity::class.java,
                R.id.rowUpdate to VersionUpdateActivity::class.java, R.id.rowAbout to AboutActivity::class.java,
                R.id.rowArgeen to ArgeenActivity::class.java)
        for ((row, screen) in rows) {
            settings.findViewById<TextView>(row).performClick()
            // Each click's launch is taken off the shadow, so every assertion sees only its own
            // row's screen.
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }

        val version = Robolectric.buildActivity(VersionUpdateActivity::class.java).setup().get()
        // The logo is loaded from BBH, so the wait ends once the image has arrived.
        waitFor(clock = Duration.ofMillis(50)) { version.findViewById<ImageView>(R.id.logo).drawable != null }
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("本应用供物业员工处理工单、收费、抄表和设备巡检。", about.findViewById<TextView>(R.id.text).text.toString())
        val argeen = Robolectric.buildActivity(ArgeenActivity::class.java).setup().get()
        assertTrue(argeen.findViewById<TextView>(R.id.text).text.toString().contains("请妥善保管账号密码。"))

        // share: the installed APK goes to the share sheet
        val apk = File(settings.packageManager.getPackageInfo(settings.packageName, 0).applicationInfo!!.sourceDir)
        apk.parentFile!!.mkdirs()
        apk.createNewFile()
        settings.findViewById<TextView>(R.id.rowShare).performClick()
        val share = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(apk.path, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path)
        assertEquals("物业管理", share.getStringExtra(Intent.EXTRA_TEXT))

        // exit: the saved account is cleared, login opens and closes the other screens
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeScreen.get()
        settings.findViewById<TextView>(R.id.rowExit).performClick()
        // Exit empties the saved username and password rather than removing them.
        assertEquals("", prefs.getString("username"))
        assertEquals("", prefs.getString("pwd"))
        val login = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Both screens are checked for finishing only after the login screen has been set up from
        // the intent exit started.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        assertTrue(settings.isFinishing)
        assertTrue(home.isFinishing)
        homeScreen.destroy()
    }

    @Test
    fun systemInitAsksTheLoginPasswordThenClearsEveryLocalTable() {
        // A fresh DB, so the row counts below are only the rows this test inserts.
        DB.setInstance(null)
        val db = DB.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        val tables = listOf("SBXCJL", "SBGZJL", "SBBYJH", "SBDA", "Meter", "TableLastTime", "SKMX", "Khda",
                "WorkOrder", "FKGX", "FJDA", "DLDA", "ClZ_ZJ", "FYSQ", "Qrcode", "ZBJS")
        for (table in tables) {
            val columns = db.query("PRAGMA table_info(`$table`)").use { c -> List(c.count) { c.moveToNext(); c.getString(1) } }
            // One row with "1" in every column; INSERT OR REPLACE keeps the insert from failing on
            // a key that is already there.
            db.execSQL("INSERT OR REPLACE INTO `$table` (${columns.joinToString { "`$it`" }}) VALUES (${columns.joinToString { "?" }})",
                    Array(columns.size) { "1" })
        }

        val init = Robolectric.buildActivity(SystemInitActivity::class.java).setup().get()
        init.findViewById<EditText>(R.id.password).setText("654321")
        init.findViewById<Button>(R.id.init).performClick()
        // A wrong password is answered with a message dialog, which is dismissed before the next
        // try.
        assertEquals("请输入正确的用户登录密码", dialogMessage(latestDialog()))
        latestDialog().dismiss()

        init.findViewById<EditText>(R.id.password).setText("123456")
        init.findViewById<Button>(R.id.init).performClick()
        assertTrue(dialogMessage(latestDialog()).startsWith("此操作会删除所有数据库记录"))
        // The right password brings a confirmation dialog; its positive button starts the
        // clearing, and idle runs the main looper so that work completes before the counts.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        for (table in tables) {
            // The table name is the assertion message, so a failure names the table still holding
            // its row.
            assertEquals(table, 0, db.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) })
        }
    }

    @Test
    fun changedPasswordIsTheOneTheNextLoginNeeds() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<TextView>(R.id.rowChangePwd).performClick()
        val change = Robolectric.buildActivity(ChangPwdActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The finally block changes the server password back from abc123 to 123456, the password
        // loggedIn stores, even when an assertion fails midway.
        try {
            // the fields are checked before anything is sent
            fill(change, "123456", "abc123", "abc124")
            // Different new passwords put the error on the second field; nothing is sent to the
            // server.
            assertEquals("两次密码不一致", change.findViewById<EditText>(R.id.newpwd2).error.toString())
            fill(change, "", "abc123", "abc123")
            assertEquals("原密码不能为空", change.findViewById<EditText>(R.id.oldpwd).error.toString())

            // a wrong old password is refused by the server
            fill(change, "000000", "abc123", "abc123")
            // The server's refusal comes back as a toast; the stored password stays 123456.
            waitFor(clock = Duration.ofMillis(50)) { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("修改密码失败", ShadowToast.getTextOfLatestToast())
            assertFalse(change.isFinishing)
            assertEquals("123456", prefs.getString("pwd"))

            fill(change, "123456", "abc123", "abc123")
            // On success the screen finishes and the saved password becomes the new one.
            waitFor(clock = Duration.ofMillis(50)) { change.isFinishing }
            assertEquals("abc123", prefs.getString("pwd"))

            // the next login: the old password is refused, the new one opens home
            assertNull(logIn("123456"))
            assertEquals(HomeActivity::class.java.name, logIn("abc123")!!.component!!.className)
        } finally {
            post("/ChangePwd", """{"OldPassword":"abc123","NewPassword":"123456","YJ_JDRDM":"U001"}""")
        }
    }

    /** Logs in as zhangsan with [password]; returns the screen login opened, or null when refused. */
    private fun logIn(password: String): Intent? {
        // Types only the password, so the username comes from prefs; the wait ends when the button
        // is enabled again after a refusal or when the screen finishes after success.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.input_password).setText(password)
        login.findViewById<Button>(R.id.bt_ok).performClick()
        waitFor(clock = Duration.ofMillis(50)) { login.findViewById<Button>(R.id.bt_ok).isEnabled || login.isFinishing }
        // The screen the login started, or null when it started none.
        return shadowOf(login).nextStartedActivity
    }

    private fun fill(activity: Activity, old: String, new: String, new2: String) {
        activity.findViewById<EditText>(R.id.oldpwd).setText(old)
        activity.findViewById<EditText>(R.id.newpwd).setText(new)
        activity.findViewById<EditText>(R.id.newpwd2).setText(new2)
        activity.findViewById<Button>(R.id.ok).performClick()
    }

    private fun latestDialog(): AlertDialog {
        // Runs the main looper first so a dialog posted by the last click is shown before it is
        // fetched.
        idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun dialogMessage(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Sends json as a POST to the API base plus path with the client the app uses, and returns the
     * raw reply body without checking the status.
     */
    private fun post(path: String, json: String): String =
            ApiClient.httpClient.newCall(Request.Builder().url(ApiPaths.apiUrl + path)
                    .post(RequestBody.create(ApiClient.jsonMediaType, json)).build()).execute().body()!!.string()
}
