/*
 * Runs the notice list of project GLC001 against the server returned by TestServer.start(), with
 * its address, the user and the project ids written to prefs first. Tapping each row starts
 * NoticeInfoActivity, which is built from that intent and compared with the row: same title and
 * time, picture shown or hidden, and the body's ending. Scrolling to the end of the first page
 * must append the next page, and a notice added straight to the adapter with no content must still
 * open a page with an empty body.
 */
package com.velvevel.notice

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.ConstantUtil
import com.saifan.wyy_ydkf_sy.R
import http.ApiPaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import waitFor
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.SharedPrefUtil

/**
 * Notice list and detail of project GLC001 from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {

    @Test
    fun listShowsTheProjectsNoticesAndATapShowsOne() {
        // The server address goes into prefs and ApiPaths before the list is built, because the
        // list loads as part of setup.
        val base = TestServer.start()
        val prefs = SharedPrefUtil.getInstance()
        prefs.putString(ConstantUtil.appUrlKey, base)
        ApiPaths.setApiUrl("$base/API/APPCALL")
        prefs.putString(ConstantUtil.userKey, """{"YH_ZJ":"U001","YH_MC":"张三"}""")
        prefs.putString(ConstantUtil.yxdIdKey, "YXD001")
        prefs.putString(ConstantUtil.glcIdKey, "GLC001")

        val list = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.li)
        // Waits until at least two rows are laid out, since both are read right after.
        waitFor { rows.childCount > 1 }
        assertEquals("停水通知", text(rows.getChildAt(0), 0))
        assertEquals("电梯年检", text(rows.getChildAt(1), 0))
        assertEquals("2025-06-19 09:00:00", text(rows.getChildAt(1), 1))

        // the first notice has a picture, the second none
        for ((row, visibility) in listOf(0 to View.VISIBLE, 1 to View.GONE)) {
            rows.getChildAt(row).performClick()
            val intent = shadowOf(list).nextStartedActivity
            assertEquals(NoticeInfoActivity::class.java.name, intent.component!!.className)
            val info = Robolectric.buildActivity(NoticeInfoActivity::class.java, intent).setup().get()
            // The info page's root view is read as a ViewGroup whose children are title, time,
            // picture and a body container, in that order.
            val page = info.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            assertEquals(text(rows.getChildAt(row), 0), text(page, 0))
            assertEquals(text(rows.getChildAt(row), 1), text(page, 1))
            assertEquals(visibility, page.getChildAt(2).visibility)
            assertTrue(text(page.getChildAt(3), 0).endsWith("请各位业主知悉。"))
        }

        // scrolling to the end of the first page (10) appends the next one
        assertEquals(10, list.adapter.itemCount)
        rows.smoothScrollToPosition(9)
        // The first page holds 10 notices and the second brings 2 more, so 12 means exactly one
        // further page was appended; the list is polled with a 100 ms step.
        waitFor(clock = Duration.ofMillis(100)) { list.adapter.itemCount == 12 }

        // a notice without content shows in the list and on its page, with an empty body
        list.adapter.add(Notice().apply { WYAPPGG_BT = "无正文" })
        rows.scrollToPosition(12)
        // waitFor returns the view holder once position 12 is bound, and the tap goes to its row
        // view.
        waitFor { rows.findViewHolderForAdapterPosition(12) }.itemView.performClick()
        val info = Robolectric.buildActivity(NoticeInfoActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val page = info.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("无正文", text(page, 0))
        assertEquals("", text(page.getChildAt(3), 0))
    }

    /**
     * Trimmed text of the given child of parent, which must be a ViewGroup whose child is a
     * TextView.
     */
    private fun text(parent: View, child: Int) = ((parent as ViewGroup).getChildAt(child) as TextView).text.toString().trim()
}
