/*
 * Drives the fee screens under Robolectric against a local test server, with three unpaid fees of
 * one payer seeded before each test: two in 2025-05, one of them with a late part, and one in
 * 2025-06. Each test opens a screen from the stored fees and waits for its lists to fill. It then
 * taps through the pay-type, QR and print dialogs and checks both the amounts shown and the
 * receipt rows left to be uploaded. Opened fee screens are kept in a list so the teardown can
 * destroy them before the store is closed. Dialogs are read as the latest one shown, so each check
 * must follow the step that shows it.
 */
package com.velvevel.fees

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import base.ConstantUtil
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import com.velvevel.common.Customer
import data.DB
import data.bean.FYSQ
import data.bean.Qrcode
import data.bean.SKMX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.SharedPrefUtil
import waitFor
import java.time.Duration
import java.util.Date

/** A customer's fees after a base-info and fee sync (project GLC001/YXD001, collector 张三). */
@RunWith(RobolectricTestRunner::class)
class FeesTest {
    private lateinit var db: DB
    private lateinit var url: String
    /**
     * Every fee screen opened by openFees, so tearDown can destroy them all.
     */
    private val opened = ArrayList<ActivityController<FeesActivity>>()
    /**
     * Its FKGX_ZJ matches FYSQ_FKGXWJ of the seeded fees, which is how openFees finds their unpaid
     * months; the room and name are what the header and records screens are checked against.
     */
    private val customer = Customer().apply {
        FJDA_FJID = "1-101"; FKGX_ZJ = "FK001"; KHDA_KHMC = "王明"; KHDA_ZJ = "KH001"; GLCID = "GLC001"; YXDID = "YXD001"
    }

    @Before
    fun setUp() {
        // The server's address serves as the base URL and as the prefix of the QR picture
        // addresses below.
        url = TestServer.start()
        val prefs = SharedPrefUtil.getInstance()
        prefs.putString(IntentKeys.baseUrlKey(), url)
        // YH_MC is the collector name later checked on the receipt rows through SKPZ_SKRl.
        prefs.putString(ConstantUtil.User, """{"YH_ZJ":"U001","YH_MC":"张三"}""")
        prefs.putString(ConstantUtil.YXDID, "YXD001")
        prefs.putString(ConstantUtil.GLCID, "GLC001")
        DB.setInstance(null)
        db = DB.getInstance(RuntimeEnvironment.getApplication())
        // Month totals follow from these rows: 2025-05 is 120.50 + 36.70 = 157.20, 2025-06 is
        // 120.50, and all three together are 277.70. FY003's total is its 35.20 owed plus 1.50
        // late.
        db.fysqDao.insertAll(listOf(
                fee("FY001", "2025-05", "物业费", "120.50", "0", "120.50"),
                fee("FY003", "2025-05", "水费", "35.20", "1.50", "36.70"),
                fee("FY002", "2025-06", "物业费", "120.50", "0", "120.50")))
        // Stored under the same GLCID and YXDID as the prefs, so the WeChat QR dialog finds a
        // picture to load from the test server.
        db.qrcodeDao.insert(Qrcode().apply {
            GLCID = "GLC001"; YXDID = "YXD001"; ZFB_IMG = "$url/img/qr_zfb_1.png"; WX_IMG = "$url/img/qr_wx_1.png"
        })
    }

    @After
    fun tearDown() {
        // destroyed, so the fee screen no longer takes the pay events of later tests
        opened.forEach { it.destroy() }
        db.close()
        DB.setInstance(null)
    }

    /**
     * FYSQ_HJJE is taken as given, not computed, so callers pass owed plus late themselves.
     */
    private fun fee(zj: String, month: String, name: String, owed: String, late: String, total: String) = FYSQ().apply {
        FYSQ_ZJ = zj; FYSQ_FKGXWJ = "FK001"; FYSQ_SSNY = month; FYSQ_SFXMMC = name
        FYSQ_QSJE = owed; FYSQ_ZNJQS = late; FYSQ_HJJE = total
    }

    /** Opens the fees as the room choice does: the customer and the months it has unpaid. */
    private fun openFees(): FeesActivity {
        // Months are read from the store at open time, so rows inserted before the call, as in the
        // scrolling test, are included.
        val intent = Intent().putExtra(IntentKeys.customerKey, customer)
                .putExtra(IntentKeys.feesKey, ArrayList(db.fysqDao.findUnpaidMonths(customer.FKGX_ZJ)))
        // setup() brings the activity to resumed, and the controller is kept so tearDown can
        // destroy it.
        return Robolectric.buildActivity(FeesActivity::class.java, intent).setup().also { opened.add(it) }.get()
    }

    private fun months(activity: FeesActivity): RecyclerView = activity.findViewById(R.id.li)

    private fun month(activity: FeesActivity, i: Int): View = months(activity).getChildAt(i)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Casts the latest dialog shown. PayTypeDialog and QrCodeDialog pass this cast too, and the
     * callers then check which one they got with is.
     */
    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** Taps pay and confirms the pay type with the given label. */
    private fun pay(activity: FeesActivity, label: String) {
        activity.findViewById<View>(R.id.pay).performClick()
        // Idling the main looper lets the pay-type dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val choice = dialog()
        assertTrue(choice is PayTypeDialog)
        val radio = choice.findViewById<android.widget.RadioGroup>(R.id.radio)!!
        (0 until radio.childCount).map { radio.getChildAt(it) as RadioButton }.first { it.text == label }.isChecked = true
        choice.findViewById<View>(R.id.ok_bt)!!.performClick()
        // The second idle lets what the OK handler posts run, such as the QR dialog or the
        // payment.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun printQuestion(): AlertDialog {
        // Polls every 50 ms for up to 15 s. The QR dialog is also an AlertDialog, so it is
        // excluded, and the message text must match before the question is returned.
        waitFor("the print question", 15_000, Duration.ofMillis(50)) { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !is QrCodeDialog && it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == "是否打印票据?" } }
        return dialog()
    }

    @Test
    fun twoMonthsShowWithTotalsAndPayingOneByWechatLeavesTheOther() {
        val activity = openFees()
        // Two children, because the seeded fees fall in 2025-05 and 2025-06.
        waitFor("the months", 15_000, Duration.ofMillis(50)) { months(activity).childCount == 2 }
        assertEquals("1-101", activity.findViewById<TextView>(R.id.address).text.toString())
        assertEquals("王明", activity.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("2025-05", text(month(activity, 0), R.id.m_checkbox))
        // 157.20 is FY001's 120.50 plus FY003's 36.70; the footer's 277.70 adds 2025-06.
        assertEquals("157.20", text(month(activity, 0), R.id.m_count))
        assertEquals("2025-06", text(month(activity, 1), R.id.m_checkbox))
        assertEquals("120.50", text(month(activity, 1), R.id.m_count))
        assertEquals("277.70", activity.findViewById<TextView>(R.id.count).text.toString())

        // Checking the month selects its fees, so the pay total becomes that month's 157.20.
        month(activity, 0).findViewById<CheckBox>(R.id.m_checkbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("157.20", activity.findViewById<TextView>(R.id.total).text.toString())

        pay(activity, "微信")
        val qr = dialog()
        assertTrue(qr is QrCodeDialog)
        assertEquals("157.20", qr.findViewById<TextView>(R.id.mje)!!.text.toString())
        // The picture loads from the test server, so it is polled rather than checked at once.
        waitFor("the project's QR picture", 15_000, Duration.ofMillis(50)) { qr.findViewById<ImageView>(R.id.mQr)!!.drawable != null }
        qr.findViewById<View>(R.id.ok_bt)!!.performClick()

        val question = printQuestion()
        // After payment the list reloads with only the unpaid 2025-06 month.
        waitFor("the reload", 15_000, Duration.ofMillis(50)) { months(activity).childCount == 1 }
        assertEquals("2025-06", text(month(activity, 0), R.id.m_checkbox))
        assertEquals(listOf("FY002"), db.fysqDao.findUnpaid("FK001", "2025-06").map { it.FYSQ_ZJ })
        assertTrue(db.fysqDao.findUnpaid("FK001", "2025-05").isEmpty())

        // one receipt (one PZH) of two rows, the late fee as its own line; the sync uploads rows not yet uploaded
        val rows = db.skmxDao.notUploaded.sortedBy { it.SKMX_FYSQWJ }
        assertEquals(2, rows.size)
        assertEquals(1, rows.map { it.SKMX_PZH }.distinct().size)
        // Sorting on SKMX_FYSQWJ puts FY001's row first. Each field is a backtick-ended list with
        // one entry per line, so FY003 is listed twice: once for its principal and once for its
        // late part.
        assertEquals(listOf("FY001`", "FY003`FY003`"), rows.map { it.SKMX_FYSQWJ })
        assertEquals("35.20`1.50`", rows[1].SKMX_SKJE)
        assertEquals("本金`滞纳金`", rows[1].SKMX_SKLX)
        // ZJE holds each fee's own total, and 120.50 + 36.70 gives the 157.20 paid.
        assertEquals(listOf("120.50", "36.70"), rows.map { it.ZJE })
        assertEquals(listOf("微信", "微信"), rows.map { it.SKFS })
        assertEquals("张三", rows[0].SKPZ_SKRl)

        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = shadowOf(activity).nextStartedActivity
        // The preview is handed the single receipt number shared by both rows.
        assertEquals(arrayListOf(rows[0].SKMX_PZH), preview.getStringArrayListExtra(ConstantUtil.DATA2))
        val print = Robolectric.buildActivity(PrintPreviewActivity::class.java, preview).setup().get()
        // The printed receipt sums both rows to 157.20.
        waitFor("the receipt", 15_000, Duration.ofMillis(50)) { print.findViewById<TextView>(R.id.receipt).text.contains("合计: 157.20") }
        assertTrue(print.findViewById<TextView>(R.id.receipt).text.contains(rows[0].SKMX_PZH))
    }

    @Test
    fun anotherPayTypePaysAtOnceWithoutTheQrCode() {
        val activity = openFees()
        waitFor("the months", 15_000, Duration.ofMillis(50)) { months(activity).childCount == 2 }
        // The header check box selects every month, so the total is 120.50 + 36.70 + 120.50 =
        // 277.70.
        activity.findViewById<CheckBox>(R.id.check).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("277.70", activity.findViewById<TextView>(R.id.total).text.toString())

        pay(activity, "现金")
        // Cash pays without any QR dialog being shown.
        assertFalse(ShadowDialog.getShownDialogs().any { it is QrCodeDialog })
        // Declining to print finishes the fee screen.
        printQuestion().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Three rows, one per fee paid.
        assertEquals(3, db.skmxDao.notUploaded.size)
        assertTrue(db.skmxDao.notUploaded.all { it.SKFS == "现金" })
        // Polled rather than asserted once, so the check still holds if the fees are marked paid
        // after the screen finishes.
        waitFor("every fee paid", 15_000, Duration.ofMillis(50)) { db.fysqDao.findUnpaidMonths("FK001").isEmpty() }
    }

    /** A month checked, one of its fees unchecked, then scrolled off and back: that fee stays unchecked. */
    @Test
    fun scrollingAMonthBackKeepsItsFeeChoice() {
        // Adds one fee each for 2025-07 to 2025-12, giving eight months, enough for a large scroll
        // to leave no holder at position 0.
        db.fysqDao.insertAll((7..12).map { fee("FY1$it", "2025-%02d".format(it), "物业费", "120.50", "0", "120.50") })
        val activity = openFees()
        val list = months(activity)
        waitFor("the months", 15_000, Duration.ofMillis(50)) { list.adapter!!.itemCount == 8 && list.childCount > 0 }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        first.findViewById<CheckBox>(R.id.m_checkbox).performClick()
        // The second fee row of 2025-05; unchecking it drops 36.70 from 157.20 and leaves 120.50.
        val water = first.findViewById<RecyclerView>(R.id.feesLi).getChildAt(1).findViewById<CheckBox>(R.id.check)
        waitFor("the month's fees checked", 5_000, Duration.ofMillis(50)) { water.isChecked }
        water.performClick()
        assertEquals("120.50", activity.findViewById<TextView>(R.id.total).text.toString())

        // The first month is scrolled fully off and back, so it binds again from the adapter's
        // data, and the total must still read 120.50.
        list.scrollBy(0, 10_000)
        assertEquals(null, list.findViewHolderForAdapterPosition(0))
        list.scrollBy(0, -10_000)
        assertEquals("120.50", activity.findViewById<TextView>(R.id.total).text.toString())
    }

    @Test
    fun paidRecordsAndDetailsShowTheReceipt() {
        val pzh = "APP1750000000000"
        // Two rows sharing one receipt number make a single record whose amount is 1000.10 + 36.70
        // = 1036.80.
        db.skmxDao.insert(listOf(receipt(pzh, "FY001`", "2025-05`", "物业费`", "1000.10`", "本金`", "1000.10"),
                receipt(pzh, "FY003`FY003`", "2025-05`2025-05`", "水费`水费`", "35.20`1.50`", "本金`滞纳金`", "36.70")))

        val records = Robolectric.setupActivity(PaidRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.li)
        waitFor("the receipts", 15_000, Duration.ofMillis(50)) { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals(pzh, text(row, R.id.pzh))
        assertEquals("1-101", text(row, R.id.room))
        assertEquals("王明", text(row, R.id.custom))
        assertEquals("微信", text(row, R.id.payType))
        assertEquals("1036.80", text(row, R.id.je))
        // Both rows were inserted with upload false, so the record shows as not uploaded.
        assertEquals("未上传", text(row, R.id.upload))

        row.performClick()
        val open = shadowOf(records).nextStartedActivity
        assertEquals(PaidDetailsActivity::class.java.name, open.component!!.className)
        val details = Robolectric.buildActivity(PaidDetailsActivity::class.java, open).setup().get()
        assertEquals(pzh, details.findViewById<TextView>(R.id.pzh).text.toString())
        assertEquals("微信", details.findViewById<TextView>(R.id.payType).text.toString())
        val detailMonths = details.findViewById<RecyclerView>(R.id.li)
        waitFor("the receipt lines", 15_000, Duration.ofMillis(50)) { detailMonths.childCount == 1 }
        val lines = detailMonths.getChildAt(0).findViewById<RecyclerView>(R.id.feesLi)
        // Three lines: FY001's one line, plus FY003's principal line and its late line.
        waitFor("the lines of the month", 15_000, Duration.ofMillis(50)) { lines.childCount == 3 }
        assertEquals(listOf("物业费 1000.10", "水费 35.20", "水费 1.50"),
                (0 until 3).map { lines.getChildAt(it).let { l -> text(l, R.id.FYSQ_SFXMMC) + " " + text(l, R.id.FYSQ_HJJE) } })
    }

    private fun receipt(pzh: String, fees: String, months: String, names: String, amounts: String, kinds: String, total: String) = SKMX().apply {
        // Joining the fee and kind lists gives each row a distinct key.
        SKMX_ZJ = fees + kinds; SKMX_PZH = pzh; SKMX_FYSQWJ = fees; SKMX_FYSSNY = months; SKMX_SKFYMC = names
        // One pay-type entry per amount: "35.20`1.50`" has two backticks, so the pay type is
        // repeated twice.
        SKMX_SKJE = amounts; SKMX_SKLX = kinds; SKMX_SKFS = "微信`".repeat(amounts.count { it == '`' }); SKFS = "微信"
        FJDA_FJID = customer.FJDA_FJID; SKPZ_JKR = customer.KHDA_KHMC; SKPZ_RZSJ = Date(); ZJE = total
        GLCID = "GLC001"; YXDID = "YXD001"; upload = false
    }
}
