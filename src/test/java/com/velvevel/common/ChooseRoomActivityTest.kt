/*
 * Drives the room chooser over a seeded local database in both modes: returning a customer, or
 * opening the fee screen. It also checks finding a room from a QR picture. Each test starts from a
 * fresh database and removes the scanner's picture property afterwards, so no state leaks between
 * tests. The helpers lay lists out before reading rows and run the scanner screen by hand to hand
 * its result back.
 */
package com.velvevel.common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import base.ConstantUtil
import base.IntentKeys
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.saifan.wyy_ydkf_sy.R
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.velvevel.fees.FeesActivity
import data.DB
import data.bean.FJDA
import data.bean.FKGX
import data.bean.FYSQ
import data.bean.Khda
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Choosing a room and one of its customers: by typing or by scanning a QR picture of the room
 * number, returned to the caller (repair request) or opening the customer's unpaid fees.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChooseRoomActivityTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        // Rooms, links and customers below carry GLC1/YXD1, the project these keys select.
        SharedPrefUtil.getInstance().putString(ConstantUtil.GLCID, "GLC1")
        SharedPrefUtil.getInstance().putString(ConstantUtil.YXDID, "YXD1")
        // Clearing the singleton makes getInstance build a new database for this test.
        DB.setInstance(null)
        val db = DB.getInstance(context)
        // F4 (1-103) belongs to GLC2, so the "1-10" search shows only 1-101 and 1-102.
        db.fjdaDao.insertAll(listOf(room("F1", "1-101"), room("F2", "1-102"), room("F3", "2-201"),
                room("F4", "1-103").apply { GLCID = "GLC2" }))
        // F1 has two customers (K1, K2), F2 has one (K3) and F3 has none.
        db.fkgxDao.insertAll(listOf(link("G1", "F1", "K1"), link("G2", "F1", "K2"), link("G3", "F2", "K3")))
        db.khdaDao.insertAll(listOf(customer("K1", "王明"), customer("K2", "李红"), customer("K3", "张伟")))
        // Link G1 (王明 in 1-101) has three unpaid fees over two months, 2025-06 twice. Link G3 (张伟)
        // has one fee, already paid.
        db.fysqDao.insertAll(listOf(fee("Y1", "G1", "2025-05", false), fee("Y2", "G1", "2025-06", false),
                fee("Y3", "G1", "2025-06", false), fee("Y4", "G3", "2025-05", true)))
    }

    @After
    fun close() {
        DB.getInstance(context).close()
        DB.setInstance(null)
        // Without this, a later scanner run would still read this test's picture.
        System.clearProperty("lib_zxing.camera.file")
    }

    /** Repair request: typed room, its customers, the picked customer goes back to the caller. */
    @Test
    fun typedRoomsCustomerIsReturned() {
        val activity = Robolectric.buildActivity(ChooseRoomActivity::class.java).setup().get()
        // Pressing OK before any customer is chosen only shows the toast.
        activity.findViewById<Button>(R.id.ok).performClick()
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.search).append("1-10")
        // only this project's rooms that contain the text
        assertEquals(listOf("1-101", "1-102"), rows(activity, R.id.roomList))

        click(activity, R.id.roomList, 0)
        waitFor(millis = 5_000) { rows(activity, R.id.customerList) == listOf("王明", "李红") }
        // This picks 李红; the next room click replaces her.
        click(activity, R.id.customerList, 1)
        // another room with fewer customers: its first customer is the chosen one
        click(activity, R.id.roomList, 1)
        waitFor(millis = 5_000) { rows(activity, R.id.customerList) == listOf("张伟") }
        activity.findViewById<Button>(R.id.ok).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The customer comes back serialized under customerKey.
        val chosen = shadowOf(activity).resultIntent.getSerializableExtra(IntentKeys.customerKey) as Customer
        assertEquals("张伟", chosen.KHDA_KHMC)
        // FKGX_ZJ is the key of the room–customer link, G3 for 张伟 in 1-102.
        assertEquals("G3", chosen.FKGX_ZJ)
        assertEquals("1-102", chosen.FJDA_FJID)
    }

    /** Home fee tile: the customer's unpaid months open the fee screen; none says so. */
    @Test
    fun feeModeOpensUnpaidMonthsOrSaysNone() {
        // This extra switches the chooser into fee mode.
        val intent = Intent(context, ChooseRoomActivity::class.java).putExtra(IntentKeys.getFromKey(), "form fees")
        val activity = Robolectric.buildActivity(ChooseRoomActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.search).append("1-10")
        click(activity, R.id.roomList, 0)
        waitFor(millis = 5_000) { rows(activity, R.id.customerList) == listOf("王明", "李红") }
        activity.findViewById<Button>(R.id.ok).performClick()
        val fees = waitFor(millis = 5_000) { shadowOf(activity).nextStartedActivity }
        assertEquals(FeesActivity::class.java.name, fees.component!!.className)
        assertEquals("王明", (fees.getSerializableExtra(IntentKeys.customerKey) as Customer).KHDA_KHMC)
        // Fees Y2 and Y3 share 2025-06, yet two months arrive, so each month is sent once. The
        // list is sorted because the order is not checked.
        assertEquals(listOf("2025-05", "2025-06"), fees.getStringArrayListExtra(IntentKeys.feesKey)!!.sorted())

        // 张伟's only month is paid
        click(activity, R.id.roomList, 1)
        waitFor(millis = 5_000) { rows(activity, R.id.customerList) == listOf("张伟") }
        activity.findViewById<Button>(R.id.ok).performClick()
        waitFor(millis = 5_000) { ShadowToast.getTextOfLatestToast() == "没有找到客户的欠费信息" }
        // No fee screen is started when the toast shows.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** A QR picture of a room number finds the room; a picture with no code says it cannot be read. */
    @Test
    fun scannedQrPictureFindsRoomUnreadableSaysSo() {
        val activity = Robolectric.buildActivity(ChooseRoomActivity::class.java).setup().get()
        scan(activity, qrPicture("2-201"))
        assertEquals("2-201", activity.findViewById<EditText>(R.id.search).text.toString())
        assertEquals(listOf("2-201"), rows(activity, R.id.roomList))

        val blank = File.createTempFile("blank", ".png")
        // A fresh TYPE_INT_RGB image is all black, so it holds no code to decode.
        ImageIO.write(BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank)
        val result = scan(activity, blank)
        assertEquals(2, result.getIntExtra("result_type", 0))
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast())
    }

    /** Taps scan, runs the scanner on the picture and hands its result back; returns the result. */
    private fun scan(activity: ChooseRoomActivity, picture: File): Intent {
        // The scan button starts the scanner for a result.
        activity.findViewById<Button>(R.id.scan).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, started.intent.component!!.className)
        // The scanner reads its picture from the file named by this property instead of a camera.
        System.setProperty("lib_zxing.camera.file", picture.path)
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup()
        val scanner = controller.get()
        // Decoding finishes on its own time, so the test waits for the scanner to close.
        waitFor(millis = 5_000) { scanner.isFinishing }
        val result = shadowOf(scanner).resultIntent
        // The scanner is taken through its lifecycle to the end before its result is delivered.
        controller.pause().stop().destroy()
        // This calls the chooser's onActivityResult with the scanner's code and intent; the idle
        // then runs the work it posts.
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner).resultCode, result)
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    private fun qrPicture(text: String): File {
        // The matrix is at least 240×240 and sets the image size; set modules become black pixels.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        }
        return File.createTempFile("room", ".png").also { ImageIO.write(image, "png", it) }
    }

    private fun rows(activity: Activity, listId: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(listId)
        // Pending adapter changes run first. Then a fixed 480×800 layout makes the list create row
        // views; rows below that height would not be counted.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView).text.toString() }
    }

    private fun click(activity: Activity, listId: Int, index: Int) {
        // Lays the list out first so getChildAt finds the row at index.
        rows(activity, listId)
        activity.findViewById<RecyclerView>(listId).getChildAt(index).performClick()
    }

    private fun room(zj: String, number: String) = FJDA().apply { FJDA_ZJ = zj; FJDA_FJID = number; GLCID = "GLC1"; YXDID = "YXD1" }
    private fun link(zj: String, room: String, customer: String) = FKGX().apply { FKGX_ZJ = zj; FKGX_FJWJ = room; FKGX_KHWJ = customer; GLCID = "GLC1"; YXDID = "YXD1" }
    private fun customer(zj: String, name: String) = Khda().apply { KHDA_ZJ = zj; KHDA_KHMC = name; KHDA_SJ = "1380000000"; GLCID = "GLC1"; YXDID = "YXD1" }
    /**
     * Fees carry no project keys; they reach a customer through the link key.
     */
    private fun fee(zj: String, link: String, month: String, paid: Boolean) = FYSQ().apply { FYSQ_ZJ = zj; FYSQ_FKGXWJ = link; FYSQ_SSNY = month; this.paid = paid }
}
