/*
 * Exercises the meter-reading screens under Robolectric against a database seeded with two meters
 * for project GLC001/YXD001. setUp writes the base URL, user and project ids into SharedPrefUtil,
 * drops any cached DB singleton and inserts the seeded ZBJS rows, and tearDown closes and clears
 * the DB again, so every test starts from the same two rows. The search and scan test goes through
 * ChooseMeterActivity and checks which ZBJS reaches MeterInputActivity in the launch intent. The
 * other tests open MeterInputActivity directly with a looked-up row, type readings, and check both
 * the usage field the screen computes and the row meterDao stores once the screen saves and
 * finishes.
 */
package com.velvevel.meter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import base.ConstantUtil
import base.IntentKeys
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.saifan.wyy_ydkf_sy.R
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.uuzuche.lib_zxing.camera.CameraManager
import data.DB
import data.bean.ZBJS
import org.junit.After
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import util.SharedPrefUtil
import waitFor
import java.io.File
import java.io.FileOutputStream

/** Meters after a meter sync (project GLC001/YXD001): find one, enter readings, store them for the upload. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeterTest {
    /**
     * Created fresh in setUp and closed in tearDown; open() looks up seeded meters through it and
     * the tests read saved readings from its meterDao.
     */
    private lateinit var db: DB

    @Before
    fun setUp() {
        val prefs = SharedPrefUtil.getInstance()
        prefs.putString(IntentKeys.baseUrlKey(), "http://master.portal.example/wy1")
        prefs.putString(ConstantUtil.User, """{"YH_ZJ":"U001","YH_MC":"张三"}""")
        prefs.putString(ConstantUtil.YXDID, "YXD001")
        prefs.putString(ConstantUtil.GLCID, "GLC001")
        // Clearing the singleton before getInstance makes a new database for this test, so rows
        // left by another test cannot mix with the two seeded meters.
        DB.setInstance(null)
        db = DB.getInstance(RuntimeEnvironment.getApplication())
        // Last readings are 120 for ZB001 and 3560 for ZB002; the arithmetic in the input tests is
        // all against ZB001's 120, and ZB002 is only used by the search.
        db.zbjsDao.insertAll(listOf(meter("ZB001", "SB-1-101", "120"), meter("ZB002", "DB-1-102", "3560")))
    }

    @After
    fun tearDown() {
        db.close()
        DB.setInstance(null)
    }

    /**
     * Builds a seeded meter row: key, code, a display name made of the code plus a suffix, last
     * reading in ZBJS_SYDS, the last-entry date, and the project ids that open() looks it up by.
     */
    private fun meter(zj: String, code: String, last: String) = ZBJS().apply {
        ZBJS_ZJ = zj; ZBJS_BDM = code; ZBJS_BMC = "$code 表"; ZBJS_SYDS = last; ZBJS_SCLRRQ = "2025-05-01"
        GLCID = "GLC001"; YXDID = "YXD001"
    }

    /**
     * Takes the next started activity off the shadow, so each call consumes one launch; it must be
     * MeterInputActivity and carry the meter as a serializable extra under zbjsKey.
     */
    private fun openedMeter(activity: Activity): ZBJS {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MeterInputActivity::class.java.name, next.component!!.className)
        return next.getSerializableExtra(IntentKeys.zbjsKey) as ZBJS
    }

    /** Scans a QR code holding [text] and hands the scanner's result back to [activity]. */
    private fun scan(activity: ChooseMeterActivity, text: String) {
        // The scan button must start the scanner for a result; that request intent is kept to
        // build the scanner and to route its answer back.
        activity.findViewById<View>(R.id.scan).performClick()
        val scanIntent = shadowOf(activity).nextStartedActivityForResult
        // Cleared so the scanner launch is not later seen by openedMeter in place of the input
        // screen.
        shadowOf(activity).clearNextStartedActivities()
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // Paints the 240x240 QR matrix pixel by pixel: set modules opaque black, others -1, which
        // as ARGB is opaque white.
        for (x in 0 until 240) for (y in 0 until 240) picture.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else -1)
        val file = File.createTempFile("meter-qr", ".png")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The property is set to the PNG's path before the scanner is built below, so it is in
        // place when the scanner starts.
        System.setProperty(CameraManager.PICTURE_FILE_PROPERTY, file.path)
        val scanner = Robolectric.buildActivity(CaptureActivity::class.java, scanIntent.intent).setup().get()
        // The scanner finishes itself once it has a result; its result code and intent are then
        // handed to the chooser as an activity result.
        waitFor("the scan") { scanner.isFinishing }
        val result = shadowOf(scanner)
        shadowOf(activity).receiveResult(scanIntent.intent, result.resultCode, result.resultIntent)
    }

    @Test
    fun meterIsFoundBySearchAndByScan() {
        val activity = Robolectric.setupActivity(ChooseMeterActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.meterList)
        // "1-102" matches only DB-1-102 of the two seeded codes; the wait checks both the adapter
        // count and the laid-out children, because the list may update after setText returns.
        activity.findViewById<EditText>(R.id.search).setText("1-102")
        waitFor("the search") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals("DB-1-102", (list.getChildAt(0) as TextView).text.toString())
        list.getChildAt(0).performClick()
        assertEquals("ZB002", openedMeter(activity).ZBJS_ZJ)

        // the meter's QR code holds its key
        scan(activity, "ZB001")
        // Scanning key ZB001 opens that meter and also writes its code into the search field.
        assertEquals("ZB001", openedMeter(activity).ZBJS_ZJ)
        assertEquals("SB-1-101", activity.findViewById<EditText>(R.id.search).text.toString())

        // An unknown key starts no screen and shows a toast instead.
        scan(activity, "ZB999")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("没有找到房间信息", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Looks up the seeded row by project and key, passes it in the intent, and waits until the
     * code field shows that meter's code before any field is read.
     */
    private fun open(zj: String): MeterInputActivity {
        val zbjs = db.zbjsDao.findFirst("GLC001", "YXD001", zj)
        val intent = Intent().putExtra(IntentKeys.zbjsKey, zbjs)
        val activity = Robolectric.buildActivity(MeterInputActivity::class.java, intent).setup().get()
        waitFor("the meter") { text(activity, R.id.ZBJS_BDM) == zbjs.ZBJS_BDM }
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun type(activity: Activity, id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    /**
     * A successful save ends with the screen finishing, so the wait doubles as the check that the
     * save went through.
     */
    private fun save(activity: Activity) {
        activity.findViewById<View>(R.id.bt_ok).performClick()
        waitFor("the save") { activity.isFinishing }
    }

    @Test
    fun normalReadingIsSavedWithItsUsageAndShowsAgain() {
        var activity = open("ZB001")
        assertEquals("120", text(activity, R.id.ZBJS_SYDS))
        assertEquals("2025-05-01", text(activity, R.id.ZBJS_SCLRRQ))

        // a blank reading is refused
        activity.findViewById<View>(R.id.bt_ok).performClick()
        // An empty reading puts the error on the reading field and keeps the screen open.
        assertEquals("本次读数输入出错,不能少于上月读数", activity.findViewById<EditText>(R.id.ZBJS_BYDS).error.toString())
        assertFalse(activity.isFinishing)

        // a reading below last month's is saved with its usage
        type(activity, R.id.ZBJS_BYDS, "100")
        // Usage is this reading minus last month's: 100 - 120 = -20, shown in decimal form as
        // "-20.0".
        assertEquals("-20.0", text(activity, R.id.ZBJS_BYXD))
        save(activity)
        // The stored row keeps the typed text, the usage text, a false change flag and the project
        // ids.
        val stored = db.meterDao.findByZj("ZB001")
        assertEquals("100", stored.BYDS)
        assertEquals("-20.0", stored.BYXD)
        assertFalse(stored.SFHB)
        assertEquals("GLC001", stored.GLCID)
        assertEquals("YXD001", stored.YXDID)
        // the sync uploads every stored reading
        assertEquals(listOf("ZB001"), db.meterDao.all.map { it.ZBJS_ZJ })

        // Reopening from the seeded row shows the saved reading instead of an empty field, and the
        // change layout stays hidden because the stored change flag is false.
        activity = open("ZB001")
        waitFor("the saved reading") { text(activity, R.id.ZBJS_BYDS) == "100" }
        assertEquals("-20.0", text(activity, R.id.ZBJS_BYXD))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_change).visibility)
    }

    @Test
    fun meterChangeReadingCountsBothMetersAndReopensInChangeMode() {
        var activity = open("ZB001")
        // The change icon switches the screen to change mode by showing the old and new meter
        // fields.
        activity.findViewById<View>(R.id.iv_change).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_change).visibility)

        // Old meter's end 110 is below last month's 120, so the OK click is refused with a toast.
        type(activity, R.id.ZBJS_JBZZDS, "110")
        type(activity, R.id.ZBJS_XBQSDS, "0")
        type(activity, R.id.ZBJS_BYDS, "20")
        activity.findViewById<View>(R.id.bt_ok).performClick()
        assertEquals("旧表终止读数必须>=上月读数", ShadowToast.getTextOfLatestToast())

        // the new meter's start is checked against this month's reading as entered
        type(activity, R.id.ZBJS_JBZZDS, "150")
        type(activity, R.id.ZBJS_XBQSDS, "30")
        activity.findViewById<View>(R.id.bt_ok).performClick()
        assertEquals("新表起止必须<=本月读数", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        type(activity, R.id.ZBJS_XBQSDS, "5")
        // (150 - 120) + (20 - 5)
        assertEquals("45.0", text(activity, R.id.ZBJS_BYXD))
        // this month's reading typed again leaves the change-mode usage alone
        type(activity, R.id.ZBJS_BYDS, "20")
        assertEquals("45.0", text(activity, R.id.ZBJS_BYXD))
        save(activity)
        val stored = db.meterDao.findByZj("ZB001")
        // Saving in change mode stores the flag plus the old meter's end, the new meter's start
        // and this month's reading.
        assertTrue(stored.SFHB)
        assertEquals("45.0", stored.BYXD)
        assertEquals("150", stored.JBZZDS)
        assertEquals("5", stored.XBDS)
        assertEquals("20", stored.BYDS)

        // Reopening restores change mode from the stored flag and refills both meters' readings
        // and the usage.
        activity = open("ZB001")
        waitFor("change mode") { activity.findViewById<View>(R.id.layout_change).visibility == View.VISIBLE }
        assertEquals("150", text(activity, R.id.ZBJS_JBZZDS))
        assertEquals("5", text(activity, R.id.ZBJS_XBQSDS))
        assertEquals("45.0", text(activity, R.id.ZBJS_BYXD))
    }

    @Test
    fun halfTypedNumberBlanksTheUsageAndIsNotSaved() {
        val activity = open("ZB001")
        // A lone "." is not a number yet, so the usage field is emptied rather than showing an
        // error.
        type(activity, R.id.ZBJS_BYDS, ".")
        assertEquals("", text(activity, R.id.ZBJS_BYXD))

        activity.findViewById<View>(R.id.iv_change).performClick()
        type(activity, R.id.ZBJS_JBZZDS, "150")
        type(activity, R.id.ZBJS_BYDS, "20")
        type(activity, R.id.ZBJS_XBQSDS, "5")
        assertEquals("45.0", text(activity, R.id.ZBJS_BYXD))
        // Clearing a valid change-mode input back to "." empties a usage that was 45.0 a moment
        // before.
        type(activity, R.id.ZBJS_JBZZDS, ".")
        assertEquals("", text(activity, R.id.ZBJS_BYXD))
        type(activity, R.id.ZBJS_XBQSDS, "-")
        // With "-" as the new meter's start, OK shows a toast and the screen stays open, so
        // nothing is stored.
        activity.findViewById<View>(R.id.bt_ok).performClick()
        assertEquals("读数输入出错", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
