/*
 * Checks the home screen under Robolectric with a user who has two projects, the first one stored
 * as current, and with API calls aimed at the local test server. Each setUp stores the server
 * address, the user and the current project. The tests open the screen through open, which keeps
 * the controller so the teardown can destroy it. They cover tile navigation, the notice ticker,
 * switching projects through the name's popup menu, and a separate section spinner screen, all
 * with the RealSleepSystemClock shadow installed.
 */
package com.velvevel.home

import android.support.v4.app.Fragment
import android.widget.Spinner
import android.widget.TextView
import base.ConstantUtil
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import http.ApiPaths
import idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import util.SharedPrefUtil
import waitFor

/**
 * Home screen as lisi (two projects) sees it after login, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealSleepSystemClock::class])
class HomeActivityTest {
    /**
     * A getter, so each access fetches the instance again rather than holding one.
     */
    private val prefs get() = SharedPrefUtil.getInstance()
    /**
     * Set by open; the ticker test sets it to null after destroying the screen itself, so leave
     * does not destroy it a second time.
     */
    private var opened: ActivityController<HomeActivity>? = null

    @Before
    fun loggedIn() {
        val base = TestServer.start()
        prefs.putString(ConstantUtil.appUrlKey, base)
        // API calls go to the same server under /API/APPCALL.
        ApiPaths.setApiUrl("$base/API/APPCALL")
        // Data lists the two projects offered in the project popup, in this order.
        prefs.putString(ConstantUtil.userKey, """{"YH_ZJ":"U002","YH_MC":"李四","Data":[
            {"YXDID":"YXD001","GLCID":"GLC001","XMMC":"阳光花园"},{"YXDID":"YXD002","GLCID":"GLC002","XMMC":"翠湖小区"}]}""")
        prefs.putString(ConstantUtil.yxdIdKey, "YXD001")
        prefs.putString(ConstantUtil.glcIdKey, "GLC001")
        prefs.putString(ConstantUtil.projectNameKey, "阳光花园")
    }

    /** Leaving the screen stops its ticker's poller thread. */
    @After
    fun leave() {
        opened?.destroy()
    }

    private fun open() = Robolectric.buildActivity(HomeActivity::class.java).setup().also { opened = it }

    private fun ticker(home: HomeActivity) = home.findViewById<TextView>(R.id.noticeTicker).text.toString()

    @Test
    fun everyTileOpensItsScreen() {
        val home = open().get()
        val tiles = mapOf(
                R.id.tilePending to "com.velvevel.workorder.PendingActivity",
                R.id.tileInProcess to "com.velvevel.workorder.InProcessActivity",
                R.id.tileProcessed to "com.velvevel.workorder.ProcessedActivity",
                R.id.tileTimeout to "com.velvevel.workorder.TimeoutActivity",
                R.id.tileRepair to "com.velvevel.workorder.RepairActivity",
                R.id.tileFees to "com.velvevel.common.ChooseRoomActivity",
                R.id.tilePaidRecord to "com.velvevel.fees.PaidRecordActivity",
                R.id.tileDevice to "com.velvevel.device.ChooseDeviceActivity",
                R.id.tileMeter to "com.velvevel.meter.ChooseMeterActivity",
                R.id.tileSync to "com.velvevel.sycn.SycnActivity",
                R.id.tileNotices to "com.velvevel.notice.NoticeListActivity",
                R.id.tileReport to "com.velvevel.report.ReportH5Activity",
                R.id.tileSettings to "com.velvevel.settings.SettingsActivity",
                R.id.tileContacts to "com.velvevel.ContactsActivity")
        // Guards the count, since a repeated key in mapOf would silently collapse two entries into
        // one.
        assertEquals(14, tiles.size)
        for ((tile, screen) in tiles) {
            home.findViewById<TextView>(tile).performClick()
            // Each click's started intent is taken off the queue, so the next tile's check reads
            // its own intent.
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen, started.component!!.className)
            // the fee tile opens the room choice in fee mode
            if (tile == R.id.tileFees) assertEquals("form fees", started.getStringExtra(IntentKeys.getFromKey()))
        }
    }

    @Test
    fun tickerShowsTheProjectsNoticesAndMovesEveryFiveSeconds() {
        val controller = open()
        val home = controller.get()
        // Waits up to 30 s for the first GLC001 notice to reach the ticker.
        waitFor(millis = 30_000) { ticker(home) == "停水通知" }
        assertTrue(HomeActivity.isAutoScrollEnabled(home))
        // the poller's message 199 comes after 5 s
        waitFor(millis = 8_000) { ticker(home) == "电梯年检" }

        // Running through pause, stop and destroy must turn auto scroll off.
        controller.pause().stop().destroy()
        opened = null
        assertFalse(HomeActivity.isAutoScrollEnabled(home))
    }

    @Test
    fun choosingAnotherProjectSwitchesWhatTheScreensLoad() {
        val controller = open()
        val home = controller.get()
        assertEquals("阳光花园", home.findViewById<TextView>(R.id.projectName).text.toString())
        waitFor(millis = 30_000) { ticker(home) == "停水通知" }

        home.findViewById<TextView>(R.id.projectName).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Two items, one per project in the user's Data.
        assertEquals(2, popup.menu.size())
        assertEquals("翠湖小区", popup.menu.getItem(1).title.toString())
        // Calls the listener directly with the second item, as a tap on it would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        idle()

        // The choice overwrites the stored project ids.
        assertEquals("YXD002", prefs.getString(ConstantUtil.yxdIdKey))
        assertEquals("GLC002", prefs.getString(ConstantUtil.glcIdKey))
        // Read again from the controller, which returns whatever activity it now holds.
        val switched = controller.get()
        assertEquals("翠湖小区", switched.findViewById<TextView>(R.id.projectName).text.toString())
        assertEquals("GLC002", switched.glcId)
        // The ticker now shows a notice of GLC002.
        waitFor(millis = 30_000) { ticker(switched) == "停电通知" }
    }

    @Test
    fun sectionSpinnerShowsTheChosenSection() {
        val activity = Robolectric.buildActivity(MActivity::class.java).setup().get()
        val spinner = activity.supportActionBar!!.customView as Spinner
        // Index 2 is the third section, so the label reads section 3.
        spinner.setSelection(2)
        idle()
        val fragment: Fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        assertEquals("Hello World from section: 3", fragment.view!!.findViewById<TextView>(R.id.section_label).text.toString())
    }
}
