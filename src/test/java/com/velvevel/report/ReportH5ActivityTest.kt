package com.velvevel.report

import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import base.ConstantUtil
import http.ApiClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.SharedPrefUtil

/**
 * The report page of the chosen project; links stay in the page, Back walks its history.
 */
@RunWith(RobolectricTestRunner::class)
class ReportH5ActivityTest {

    @Test
    fun loadsTheProjectsReportAndBackWalksTheHistory() {
        val base = TestServer.start()
        val prefs = SharedPrefUtil.getInstance()
        prefs.putString(ConstantUtil.appUrlKey, base)
        prefs.putString(ConstantUtil.yxdIdKey, "YXD002")
        prefs.putString(ConstantUtil.glcIdKey, "GLC002")

        val report = Robolectric.buildActivity(ReportH5Activity::class.java).setup().get()
        val web = report.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        val url = "$base/LDCX/baobiao_guanli?YXDID=YXD002&GLCID=GLC002"
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // the server answers that address with the project's report
        val page = ApiClient.httpClient.newCall(Request.Builder().url(url).build()).execute()
        assertEquals(200, page.code())
        assertTrue(page.body()!!.string().contains("翠湖小区"))

        // a link opens inside the WebView (the shadow keeps no history of its own: pages are pushed as loaded)
        shadowOf(web).pushEntryToHistory(url)
        val link = "$base/LDCX/baobiao_guanli?YXDID=YXD002&GLCID=GLC002&page=2"
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        shadowOf(web).pushEntryToHistory(link)

        report.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(url, web.url)
        assertFalse(report.isFinishing)
    }
}
