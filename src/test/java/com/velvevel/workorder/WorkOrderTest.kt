/*
 * Follows work orders through their screens: accepting from the pending and timeout lists, the
 * in-process list read from the local DB, feedback at part and full progress, the processed detail
 * with its pager, and feedback validation. signIn stores the TestServer URL and user, drops the
 * held DB instance and empties the work-order and clZj tables, so each test starts with no local
 * rows. The helpers chain in a fixed order. open taps a list row and builds the screen it started;
 * the child is driven until it finishes; returnResult then hands the child's result to the parent,
 * which refreshes its list.
 */
package com.velvevel.workorder

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import base.ConstantUtil
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.WorkOrder
import http.ApiClient
import http.ApiPaths
import idle
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import util.SharedPrefUtil
import waitFor
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WorkOrderTest {
    /**
     * Must match YH_ZJ in the stored user JSON. findUnfinished and the taker field set by order()
     * are compared against it.
     */
    private val user = "U002"

    @Before
    fun signIn() {
        val prefs = SharedPrefUtil.getInstance()
        prefs.putString(IntentKeys.baseUrlKey(), TestServer.start())
        prefs.putString(ConstantUtil.User, """{"YH_ZJ":"$user","YH_MC":"李四"}""")
        prefs.putString(ConstantUtil.YXDID, "YXD001")
        prefs.putString(ConstantUtil.GLCID, "GLC001")
        // a fresh local database for this test's application
        DB.setInstance(null)
        // Both tables are emptied after the reset, so counts such as 处理中工单(共1条) see only this
        // test's rows.
        dao().deleteAll()
        DB.getInstance(app()).clZjDao.deleteAll()
    }

    @Test
    fun acceptFromPending() {
        val list = Robolectric.buildActivity(PendingActivity::class.java).setup().get()
        // The pending list loads from the server, so waitFor polls until at least one row is
        // bound.
        waitFor { list.dataAdapter.itemCount > 0 }
        // Only the prefix is checked, since the total depends on the server's data.
        assertTrue(list.title.toString().startsWith("待处理工单(共"))
        val order = list.dataAdapter.getItem(0)

        val info = open<OrderInfoActivity>(list, 0)
        // The detail loads the order itself. Waiting until its YJ_DH shows means the load is done
        // before OK is tapped.
        waitFor { info.findViewById<TextView>(R.id.YJ_DH).text.toString() == order.YJ_DH }
        info.findViewById<Button>(R.id.ok).performClick()
        waitFor { info.isFinishing }

        // Accepting stores the order locally as this user's unfinished order at 已完成0%.
        val stored = dao().findUnfinished(user).single { it.YJ_ZJ == order.YJ_ZJ }
        assertEquals("已完成0%", stored.YJ_WCZT)
        // Delivering the detail's result makes the list drop the accepted row.
        returnResult(list, info)
        assertFalse(list.dataAdapter.data.any { it.YJ_ZJ == order.YJ_ZJ })
        // The server no longer lists the order as pending either.
        assertFalse(post("GetDCL", """{"YXDID":"YXD001","GLCID":"GLC001","YH_ZJ":"$user","Pageindex":0}""").contains(order.YJ_ZJ))
    }

    @Test
    fun acceptFromTimeout() {
        val list = Robolectric.buildActivity(TimeoutActivity::class.java).setup().get()
        waitFor { list.dataAdapter.itemCount > 0 }
        assertTrue(list.title.toString().startsWith("超期工单(共"))
        val order = list.dataAdapter.getItem(0)

        val info = open<TimeoutInfoActivity>(list, 0)
        waitFor { info.findViewById<TextView>(R.id.YJ_YJNR).text.toString() == order.YJ_YJNR }
        info.findViewById<Button>(R.id.ok).performClick()
        waitFor { info.isFinishing }

        // Accepting a timed-out order writes to both the work-order table and the clZj table.
        assertTrue(dao().findUnfinished(user).any { it.YJ_ZJ == order.YJ_ZJ })
        assertTrue(DB.getInstance(app()).clZjDao.getAll().any { it.YJ_ZJ == order.YJ_ZJ })
        returnResult(list, info)
        assertFalse(list.dataAdapter.data.any { it.YJ_ZJ == order.YJ_ZJ })
    }

    @Test
    fun inProcessListShowsOwnOpenOrders() {
        // Of the three rows, only L1 belongs to this user and is below 100%, so the title reads
        // 共1条 and row 0 is L1.
        dao().insert(order("L1", "已完成50%", user), order("L2", "已完成100%", user), order("L3", "已完成0%", "U001"))
        val list = Robolectric.buildActivity(InProcessActivity::class.java).setup().get()
        waitFor { list.dataAdapter.itemCount > 0 }
        assertEquals("处理中工单(共1条)", list.title.toString())
        assertEquals("L1", list.dataAdapter.getItem(0).YJ_ZJ)

        val info = open<InProcessOrderInfoActivity>(list, 0)
        assertEquals("单号L1", info.findViewById<TextView>(R.id.YJ_DH).text.toString())
        // The feedback screen is started for a result and gets the order as a Serializable under
        // workOrderKey().
        info.findViewById<Button>(R.id.bt).performClick()
        val feedback = shadowOf(info).nextStartedActivityForResult
        assertEquals(FeedbackActivity::class.java.name, feedback.intent.component!!.className)
        assertEquals("L1", (feedback.intent.getSerializableExtra(IntentKeys.workOrderKey()) as WorkOrder).YJ_ZJ)
    }

    @Test
    fun feedbackAt50StaysAndAt100MovesToProcessed() {
        dao().insert(order("F1", "已完成0%", user))
        val list = Robolectric.buildActivity(InProcessActivity::class.java).setup().get()
        waitFor { list.dataAdapter.itemCount == 1 }

        // Progress item 5 gives 已完成50%. The order stays in process with the typed text, 维修 from
        // item 0 of the result list, and the 08:30 start.
        fillFeedback(list, progress = 5, text = "换了阀门")
        assertEquals(1, list.dataAdapter.itemCount)
        assertEquals("已完成50%", list.dataAdapter.getItem(0).YJ_WCZT)
        val half = dao().findUnfinished(user).single()
        assertEquals("换了阀门", half.YJ_WCQK)
        assertEquals("维修", half.YJ_WCJG)
        // The date is yesterday and only hour and minute are picked, so the pattern fixes 08:30
        // and leaves the seconds open.
        assertTrue(half.YJ_KGSJ.matches(Regex("\\d{4}-\\d{2}-\\d{2} 08:30:\\d{2}")))
        // The order is still not marked uploaded at 50%.
        assertFalse(half.wgUpload)

        fillFeedback(list, progress = 10, text = "修好了")
        // Item 10 gives 100%, so the order leaves both the in-process list and the unfinished
        // query.
        assertEquals(0, list.dataAdapter.itemCount)
        assertTrue(dao().findUnfinished(user).isEmpty())

        // The finished order now appears in ProcessedActivity with the text from the last
        // feedback.
        val processed = Robolectric.buildActivity(ProcessedActivity::class.java).setup().get()
        waitFor { processed.dataAdapter.itemCount == 1 }
        assertEquals("已完成工单(共1条)", processed.title.toString())
        assertEquals("修好了", processed.dataAdapter.getItem(0).YJ_WCQK)
    }

    @Test
    fun processedDetailShowsFeedback() {
        // YJ_KHMYD "0" is expected to show as 不满意 with the reason area visible, and SFJE "30" as
        // "30 元".
        val done = order("P1", "已完成100%", user).apply {
            YJ_WCJG = "更换"; YJ_WCQK = "更换了水龙头"; YJ_KHMYD = "0"; YJ_KHBMYYY = "来晚了"; SHSF = "1"; SFJE = "30"
        }
        val intent = Intent(app(), ProgessedOrderInfoctivity::class.java).putExtra(IntentKeys.KEY_DATA, done)
        val detail = Robolectric.buildActivity(ProgessedOrderInfoctivity::class.java, intent).setup().get()
        idle()
        assertEquals("单号P1", detail.findViewById<TextView>(R.id.YJ_DH).text.toString())

        // radioButton2 switches the pager to page 1, where the detail fragment lives.
        detail.findViewById<RadioButton>(R.id.radioButton2).performClick()
        idle()
        assertEquals(1, detail.findViewById<ViewPager>(R.id.container).currentItem)
        // single requires exactly one attached WorkOrderDetailFragment.
        val page = detail.supportFragmentManager.fragments.single { it is WorkOrderDetailFragment }.view!!
        assertEquals("已完成100%", page.findViewById<TextView>(R.id.zt).text.toString())
        assertEquals("更换了水龙头", page.findViewById<TextView>(R.id.YJ_WCQK).text.toString())
        assertEquals("30 元", page.findViewById<TextView>(R.id.SFJE).text.toString())
        assertEquals("不满意", page.findViewById<TextView>(R.id.myd).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.my).visibility)
        assertEquals("来晚了", page.findViewById<TextView>(R.id.bz).text.toString())

        // rotation: the system makes the pages again from their saved state
        val again = Robolectric.buildActivity(ProgessedOrderInfoctivity::class.java, intent).setup().recreate().get()
        idle()
        // After recreate, the fragment must still show the feedback.
        val page2 = again.supportFragmentManager.fragments.single { it is WorkOrderDetailFragment }.view!!
        assertEquals("更换了水龙头", page2.findViewById<TextView>(R.id.YJ_WCQK).text.toString())
    }

    @Test
    fun unreadableDetailEndsTheWait() {
        // the server's GD5004 has a number where the order has a true/false field
        val broken = order("GD5004", "已完成0%", "U009").apply { YXDID = "YXD002"; GLCID = "GLC002" }
        for (screen in listOf(OrderInfoActivity::class.java, TimeoutInfoActivity::class.java)) {
            // Reset so that the first screen's toast cannot satisfy the wait for the second.
            ShadowToast.reset()
            Robolectric.buildActivity(screen, Intent(app(), screen).putExtra(IntentKeys.KEY_DATA, broken)).setup()
            // Each screen must end in a 出错了 toast instead of waiting forever.
            waitFor { ShadowToast.getTextOfLatestToast() == "出错了" }
        }
    }

    @Test
    fun feedbackChecksRequiredFieldsAndReason() {
        // an unset start time opens its picker instead of saving
        val feedback = startFeedback(order("C1", "已完成0%", user))
        // With no start time set, save opens the date picker for that time.
        feedback.findViewById<Button>(R.id.bt_save).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
        ShadowDialog.getLatestDialog().dismiss()

        pickTimes(feedback)
        // Progress item 2 and result item 0 fill the remaining required lists.
        choose(feedback, R.id.zt, 2)
        choose(feedback, R.id.jg, 0)
        // charged without an amount
        feedback.findViewById<RadioButton>(R.id.radioButton3).performClick()
        feedback.findViewById<Button>(R.id.bt_save).performClick()
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        // dissatisfied without a reason
        feedback.findViewById<EditText>(R.id.SFJE).setText("20")
        // radio6 gives satisfaction 0, shows the reason area and makes a reason required.
        feedback.findViewById<RadioButton>(R.id.radio6).performClick()
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.my).visibility)
        feedback.findViewById<Button>(R.id.bt_save).performClick()
        assertEquals("请输入不满意原因", ShadowToast.getTextOfLatestToast())
        idle()
        assertFalse(feedback.isFinishing)

        feedback.findViewById<EditText>(R.id.bz).setText("太慢")
        // The counter shows the typed length over the 200 limit, so "太慢" gives 2/200.
        assertEquals("2/200", feedback.findViewById<TextView>(R.id.bzConut).text.toString())
        feedback.findViewById<Button>(R.id.bt_save).performClick()
        waitFor { feedback.isFinishing }
        // Read back from the DB: YJ_KHMYD 0 from radio6, SHSF 1 from radioButton3, and SFJE as
        // typed.
        val saved = DB.getInstance(app()).workOrderDao.findUnfinished(user).single { it.YJ_ZJ == "C1" }
        assertEquals("0", saved.YJ_KHMYD)
        assertEquals("太慢", saved.YJ_KHBMYYY)
        assertEquals("1", saved.SHSF)
        assertEquals("20", saved.SFJE)
    }

    // ---------------------------------------------------------------- helpers

    /** Taps row [position] of the list screen and starts the screen it asks for. */
    private inline fun <reified T : Activity> open(list: Activity, position: Int): T {
        // Runs pending work so the rows are bound. findViewHolderForAdapterPosition returns null
        // for a row that is not laid out yet.
        idle()
        val rows = list.findViewById<RecyclerView>(R.id.li)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The row starts its screen for a result. The same intent builds the screen, so it
        // receives the row's order.
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(T::class.java.name, started.intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, started.intent).setup().get()
    }

    /** Hands the finished child's result back to the screen that started it. */
    private fun returnResult(parent: Activity, child: Activity) {
        // The child must have set RESULT_OK. Its result goes to the parent with the child's own
        // intent as the request to match.
        val result = shadowOf(child)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(parent).receiveResult(child.intent, result.resultCode, result.resultIntent)
        idle()
    }

    /** In-process row 0 → detail → feedback with start 08:30 and finish, the given progress; back to the list. */
    private fun fillFeedback(list: InProcessActivity, progress: Int, text: String) {
        // Two results travel back: the feedback's to the in-process detail, which then finishes,
        // and the detail's to the list, which refreshes.
        val info = open<InProcessOrderInfoActivity>(list, 0)
        info.findViewById<Button>(R.id.bt).performClick()
        val started = shadowOf(info).nextStartedActivityForResult
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started.intent).setup().get()
        pickTimes(feedback)
        choose(feedback, R.id.zt, progress)
        choose(feedback, R.id.jg, 0)
        feedback.findViewById<EditText>(R.id.YJ_WCQK).setText(text)
        // The counter follows the text length, so 换了阀门 shows 4/200.
        assertEquals("${text.length}/200", feedback.findViewById<TextView>(R.id.nrConut).text.toString())
        feedback.findViewById<Button>(R.id.bt_save).performClick()
        waitFor { feedback.isFinishing }
        returnResult(info, feedback)
        assertTrue(info.isFinishing)
        returnResult(list, info)
    }

    private fun startFeedback(order: WorkOrder): FeedbackActivity {
        DB.getInstance(app()).workOrderDao.insert(order)
        // The order is stored first so tests can read the saved row back with findUnfinished.
        // Position 0 goes along as the row index.
        val intent = Intent(app(), FeedbackActivity::class.java).putExtra(IntentKeys.orderKey(), order).putExtra(IntentKeys.positionKey(), 0)
        return Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
    }

    /** Start and finish: yesterday, then 08:30 and 17:00. */
    private fun pickTimes(feedback: FeedbackActivity) {
        // Yesterday's date with an 08:30 start and a 17:00 finish puts the finish after the start
        // on the same day.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        for ((id, hour) in listOf(R.id.YJ_KGSJ to 8, R.id.YJ_WGSJ to 17)) {
            feedback.findViewById<TextView>(id).performClick()
            idle()
            // Each time field opens a date dialog first, and a time dialog only after the date is
            // confirmed.
            val date = ShadowDialog.getLatestDialog() as DatePickerDialog
            date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            val time = ShadowDialog.getLatestDialog() as TimePickerDialog
            // Hour 8 gets minute 30 and any other hour minute 0, so the start is 08:30 and the
            // finish 17:00.
            time.updateTime(hour, if (hour == 8) 30 else 0)
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
    }

    /** Taps the field and picks item [index] of the list dialog it opens. */
    private fun choose(activity: Activity, id: Int, index: Int) {
        activity.findViewById<TextView>(id).performClick()
        idle()
        // The newest dialog is the list that the tap just opened.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(index)
        idle()
    }

    /**
     * Builds an order with number 单号+key, content 内容+key, the given progress and taker, in YXD001
     * and GLC001 as in signIn.
     */
    private fun order(key: String, progress: String, taker: String) = WorkOrder().apply {
        YJ_ZJ = key; YJ_DH = "单号$key"; YJ_YJNR = "内容$key"; YJ_WCZT = progress; YJ_JDRDM = taker; YXDID = "YXD001"; GLCID = "GLC001"
    }

    /**
     * Calls DB.getInstance on every use, so it sees the instance made after signIn's reset.
     */
    private fun dao() = DB.getInstance(app()).workOrderDao

    private fun app() = RuntimeEnvironment.getApplication()

    /**
     * Posts raw JSON to ApiPaths.apiUrl plus "/" plus path through the app's own client and
     * returns the body text.
     */
    private fun post(path: String, json: String): String {
        val body = RequestBody.create(ApiClient.jsonMediaType, json)
        return ApiClient.httpClient.newCall(Request.Builder().url(ApiPaths.apiUrl + "/" + path).post(body).build()).execute().body()!!.string()
    }
}
