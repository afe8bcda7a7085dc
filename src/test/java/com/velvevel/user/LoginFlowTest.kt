/*
 * Drives the login screens under Robolectric against TestServer. Each test starts the server and
 * seeds SharedPrefUtil with a server URL and a saved account, then builds LoginActivity or
 * ChooseCompanyActivity. It taps views and polls with waitFor until the asynchronous request has
 * been handled. loginScreen must run before logIn, because the login request goes to whatever API
 * URL ApiPaths holds when the button is tapped. Results are read from toasts, alert dialogs, the
 * next started activity, and the values written back to preferences and ApiPaths.
 */
package com.velvevel.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Li
import base.ConstantUtil
import com.google.gson.Gson
import com.saifan.wyy_ydkf_sy.R
import com.velvevel.home.HomeActivity
import com.velvevel.user.bean.AppGG
import http.ApiPaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import util.SharedPrefUtil
import waitFor
import xui.TempView

/**
 * First start, company choice, login and project choice against the stand-in server. The company
 * directory is on port 80, so these run with the default stub.port.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    /**
     * A getter, so each use calls SharedPrefUtil.getInstance() again instead of holding a value
     * taken when the test object was made.
     */
    private val prefs get() = SharedPrefUtil.getInstance()

    /** A server is chosen and the given account is the saved one; returns the login screen. */
    private fun loginScreen(username: String, password: String): LoginActivity {
        // TestServer.start() returns the base URL. It is stored as the app URL and, with
        // /API/APPCALL appended, set on ApiPaths, so LoginActivity sees a chosen server and opens
        // no company list on setup.
        val base = TestServer.start()
        prefs.putString(ConstantUtil.appUrlKey, base)
        ApiPaths.setApiUrl("$base/API/APPCALL")
        // LoginActivity fills these saved values into its username and password fields on setup,
        // as the first assertions of the wrong-password test show.
        prefs.putString("username", username)
        prefs.putString("pwd", password)
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Overwrites the password, taps OK and checks that the button was disabled at once. Callers
     * then wait either for it to be enabled again (refusal) or for HomeActivity to start.
     */
    private fun logIn(activity: LoginActivity, password: String) {
        activity.findViewById<EditText>(R.id.input_password).setText(password)
        activity.findViewById<Button>(R.id.bt_ok).performClick()
        assertFalse(activity.findViewById<Button>(R.id.bt_ok).isEnabled)
    }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so a later call sees the next
     * one. The result is false when nothing was started.
     */
    private fun startedHome(activity: Activity): Boolean =
            shadowOf(activity).nextStartedActivity?.component?.className == HomeActivity::class.java.name

    @Test
    fun firstStartListsCompaniesAndChoosingOneStoresServerAndAppGG() {
        TestServer.start()
        // Empty app URL and GG make setup treat this as a first start and open
        // ChooseCompanyActivity straight away.
        prefs.putString(ConstantUtil.appUrlKey, "")
        prefs.putString(ConstantUtil.GG, "")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ChooseCompanyActivity::class.java.name, next.component!!.className)

        // The intent LoginActivity started is passed on, so the chooser is built as it was
        // launched.
        val choose = Robolectric.buildActivity(ChooseCompanyActivity::class.java, next).setup().get()
        val list = choose.findViewById<Li>(R.id.li)
        // The list arrives asynchronously. Both the adapter count and the laid-out child count
        // must reach 3, or findViewHolderForAdapterPosition could return null.
        waitFor("the company list") { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals("阳光物业", (row.getChildAt(0) as CheckBox).text.toString())

        // a company without a project can't be chosen
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Runs the posted main-looper work so the toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("项目配置错误", ShadowToast.getTextOfLatestToast())
        assertFalse(choose.isFinishing)

        row.performClick()
        // A valid company leads to a further request for its AppGG, and the activity finishes only
        // after that step, so waiting on isFinishing covers both stores.
        waitFor("the project's AppGG") { choose.isFinishing }
        assertTrue((row.getChildAt(0) as CheckBox).isChecked)
        // The chosen company's server becomes the app URL, and ApiPaths gets that URL plus
        // /API/APPCALL, the same suffix loginScreen uses.
        assertEquals("http://master.portal.example/wy1", prefs.getString(ConstantUtil.appUrlKey))
        assertEquals("http://master.portal.example/wy1/API/APPCALL", ApiPaths.apiUrl)
        // GG is stored as AppGG JSON, and SYTB is read back from it to show the project's answer
        // was saved.
        val gg = Gson().fromJson(prefs.getString(ConstantUtil.GG), AppGG::class.java)
        assertEquals("http://master.portal.example/img/logo.png", gg.SYTB)

        // back on the login screen, a server is chosen: the list opens only from the settings icon
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().let {
            // A new LoginActivity now finds a stored server, so setup starts nothing.
            assertNull(shadowOf(it).nextStartedActivity)
            it.findViewById<View>(R.id.mSettings).performClick()
            assertEquals(ChooseCompanyActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun companyListGoesFromLoadingToDataAndAfterAnErrorATapOnTheEmptyPlaceholderLoadsAgain() {
        TestServer.start()
        // Built without an intent, the chooser starts loading the directory on setup.
        val choose = Robolectric.buildActivity(ChooseCompanyActivity::class.java).setup().get()
        val list = choose.findViewById<Li>(R.id.li)
        val placeholder = choose.findViewById<TempView>(R.id.tempView)
        waitFor("the company list") { list.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, placeholder.visibility)

        // the directory can't be reached: the error handler shows the empty placeholder
        CompanyLoadErrorHandler(choose).invoke(Throwable("网络出错"))
        assertEquals("网络出错", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, list.visibility)
        assertEquals(TempView.State.NULL, placeholder.state)
        assertEquals(View.VISIBLE, placeholder.visibility)

        // A tap on the empty placeholder switches it to LOADING at once and requests the list
        // again. When data comes back, the list is shown and the placeholder hidden.
        placeholder.performClick()
        assertEquals(TempView.State.LOADING, placeholder.state)
        waitFor("the list again") { list.adapter!!.itemCount == 3 && list.visibility == View.VISIBLE }
        assertEquals(View.GONE, placeholder.visibility)
    }

    @Test
    fun wrongPasswordShowsMessageThenRightPasswordOpensHome() {
        val login = loginScreen("zhangsan", "111111")
        assertEquals("zhangsan", login.findViewById<EditText>(R.id.input_username).text.toString())
        assertEquals("111111", login.findViewById<EditText>(R.id.input_password).text.toString())

        logIn(login, "000000")
        // When the login is refused, the button is enabled again, the toast names the error and no
        // screen starts.
        waitFor("the refusal") { login.findViewById<Button>(R.id.bt_ok).isEnabled }
        assertEquals("账号密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)

        logIn(login, "123456")
        waitFor("home") { startedHome(login) }
        assertTrue(login.isFinishing)
        // A successful login saves the typed password over the old one and stores the user JSON
        // and project id GLC001, with no project dialog on the way.
        assertEquals("123456", prefs.getString("pwd"))
        assertEquals("U001", Gson().fromJson(prefs.getString(ConstantUtil.User), User::class.java).YH_ZJ)
        assertEquals("GLC001", prefs.getString(ConstantUtil.GLCID))
    }

    @Test
    fun aUserTheAppCannotReadEndsTheLoginWithAMessage() {
        val login = loginScreen("zhangsan", "123456")
        // A second server answers every request with Code 200 but a Data field of "none", which
        // the app cannot read as a user. ApiPaths is pointed at it only after the screen was
        // built, so just the login request reaches it.
        val server = TestServer.answering { """{"Code":200,"Content":{"Data":"none"}}""" }
        ApiPaths.setApiUrl("http://127.0.0.1:${server.address.port}")
        logIn(login, "123456")
        waitFor("the message") { login.findViewById<Button>(R.id.bt_ok).isEnabled }
        // The extra server is stopped once the reply has been handled.
        server.stop(0)
        assertEquals("数据出错了", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun severalProjectsAreChosenFromADialogThenHomeOpens() {
        val login = loginScreen("lisi", "654321")
        logIn(login, "654321")
        // This account yields more than one project, so the login waits on a list dialog and
        // starts nothing until an item is picked.
        waitFor("the project choice") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertNull(shadowOf(login).nextStartedActivity)
        val choice = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("选择项目", choice.title.toString())
        assertEquals(2, choice.items.size)

        // Picking item 1 stores the second project's id and the label shown for it, then opens
        // home.
        choice.clickOnItem(1)
        waitFor("home") { startedHome(login) }
        assertTrue(login.isFinishing)
        assertEquals("GLC002", prefs.getString(ConstantUtil.GLCID))
        assertEquals(choice.items[1].toString(), prefs.getString(ConstantUtil.projectNameKey))
    }
}
