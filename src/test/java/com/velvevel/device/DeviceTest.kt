/*
 * Seeds two devices and a signed-in user, then drives the device screens with Robolectric. The
 * screens covered are search and scan to open a device, the four pages of a device, carrying out a
 * maintenance plan, and adding, editing and viewing repair and check records. Saved rows are read
 * back through the DAOs, including which ones are due for upload. Screens started for a result are
 * built by hand from the captured intent, and their result is fed back to the parent with
 * returnResult. The helpers read data bindings, walk view trees and answer date, time and scanner
 * dialogs.
 */
package com.velvevel.device

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.util.Base64
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import base.ConstantUtil
import base.IntentKeys
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.saifan.wyy_ydkf_sy.R
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.uuzuche.lib_zxing.camera.CameraManager
import com.velvevel.binding.ActivityMaintenanceBinding
import com.velvevel.binding.DeviceCheckAddBinding
import com.velvevel.binding.DeviceRepairAddBinding
import com.velvevel.binding.DeviceRepairEditBinding
import com.velvevel.common.ZoomImageActivity
import data.DB
import data.bean.SBBYJH
import data.bean.SBDA
import data.bean.SBGZJL
import data.bean.SBXCJL
import idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import util.SharedPrefUtil
import waitFor
import java.io.ByteArrayOutputStream
import java.io.File

/** The device screens as a signed-in user meets them after a device sync (rows put in through the app's DAOs). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceTest {
    /**
     * D1/DT-001 is the lift and D2/SB-002 the pump; the search text "DT" matches only the lift.
     */
    private val lift = device("D1", "DT-001", "1号电梯")
    private val pump = device("D2", "SB-002", "2号水泵")

    @Before
    fun signInAfterSync() {
        val prefs = SharedPrefUtil.getInstance()
        // The user's name 张三 later shows up as the default repairer and as the checker.
        prefs.putString(ConstantUtil.User, """{"YH_ZJ":"U001","YH_MC":"张三"}""")
        prefs.putString(ConstantUtil.GLCID, "GLC001")
        prefs.putString(ConstantUtil.YXDID, "YXD001")
        // Clearing the singleton gives each test a new database.
        DB.setInstance(null)
        db().sbdaDao.insertSbdas(listOf(lift, pump))
    }

    @After
    fun closeDatabase() {
        db().close()
        DB.setInstance(null)
    }

    @Test
    fun findsADeviceBySearchAndByScan() {
        val choose = start<ChooseDeviceActivity>(null)
        choose.findViewById<EditText>(R.id.search).setText("DT")
        // Filtering happens off the main thread, so the test waits for the one match.
        waitFor { choose.adapter.itemCount == 1 }
        val row = rows(choose, R.id.meterList).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("DT-001", row.findViewById<TextView>(R.id.textView).text.toString())
        row.performClick()
        assertEquals("D1", openedDevice(choose).SBDA_ZJ)

        // the QR holds the device key: a hit fills the search box and opens the device
        views(choose.window.decorView).filterIsInstance<Button>().single().performClick()
        // The QR holds the device key D2, while the search box then shows its number SB-002.
        scan(choose, "D2")
        assertEquals("SB-002", choose.findViewById<EditText>(R.id.search).text.toString())
        assertEquals("D2", openedDevice(choose).SBDA_ZJ)
        views(choose.window.decorView).filterIsInstance<Button>().single().performClick()
        scan(choose, "NO-SUCH-KEY")
        assertEquals("没有找到信息", ShadowToast.getTextOfLatestToast())
        // nothing opened after the scanner
        assertEquals(CaptureActivity::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
    }

    @Test
    fun pagesShowTheDeviceAndARescanShowsTheNewOne() {
        val pages = deviceActivity(lift)
        val info = fragment<DeviceInfoFragment>(pages).view!!
        assertEquals("DT-001", info.findViewById<TextView>(R.id.SBBH).text.toString())
        assertEquals("1号电梯", info.findViewById<TextView>(R.id.SBMC).text.toString())
        // Price 3000 and rate 95 are shown with their units: "3000元" and "95%".
        assertEquals("3000元", info.findViewById<TextView>(R.id.GMJG).text.toString())
        assertEquals("95%", info.findViewById<TextView>(R.id.YXHGL).text.toString())
        val picture = info.findViewById<ImageView>(R.id.SBTP)
        // The Base64 picture of the device is decoded into the image.
        assertNotNull(picture.drawable)
        picture.performClick()
        val zoom = shadowOf(pages).nextStartedActivity
        assertEquals(ZoomImageActivity::class.java.name, zoom.component!!.className)
        // The viewer receives the device's Base64 picture string as it is.
        assertEquals(arrayListOf(lift.SBDA_SBTP), zoom.getStringArrayListExtra("images"))
        for ((page, type) in listOf(1 to DeviceMaintenanceFragment::class.java, 2 to DeviceRepairFragment::class.java,
                3 to DeviceCheckFragment::class.java)) {
            showPage(pages, page)
            val header = pages.supportFragmentManager.fragments.single { type.isInstance(it) }.view!!
            assertEquals("DT-001", header.findViewById<TextView>(R.id.SBBH).text.toString())
        }

        // The menu item starts the scanner; scan then feeds it D2, and the current device screen
        // closes.
        assertTrue(shadowOf(pages).clickMenuItem(R.id.action_settings))
        scan(pages, "D2")
        assertTrue(pages.isFinishing)
        val rescanned = deviceActivity(openedDevice(pages))
        // Right after a start only pages 0 and 1 exist, since the pager's default keeps one page
        // either side; the other fragments appear as it moves.
        for (type in listOf(DeviceInfoFragment::class.java, DeviceMaintenanceFragment::class.java)) {
            val header = rescanned.supportFragmentManager.fragments.single { type.isInstance(it) }.view!!
            assertEquals("SB-002", header.findViewById<TextView>(R.id.SBBH).text.toString())
        }
    }

    @Test
    fun aMaintenancePlanIsCarriedOutAndMarkedForUpload() {
        // One open plan for D1, due on 2024-05-20.
        db().sbbyjhDao.insertAll(listOf(SBBYJH().apply {
            SBBYJH_ZJ = "P1"; SBBYJH_SBDAWJ = "D1"; SBBYJH_BYZQ = "每月"; SBBYJH_BYNR = "检查钢丝绳"
            SBBYJH_JHBYSJ = "2024-05-20 00:00:00"; SBBYJH_BYZXR = "李四"; GLCID = "GLC001"; YXDID = "YXD001"
        }))
        val pages = deviceActivity(lift)
        showPage(pages, 1)
        val list = fragment<DeviceMaintenanceFragment>(pages)
        waitFor { list.dataAdapter.itemCount == 1 }
        val row = rows(list.view!!).findViewHolderForAdapterPosition(0)!!.itemView
        // Only the date part of "2024-05-20 00:00:00" is shown.
        assertEquals("计划保养时间：2024-05-20", row.findViewById<TextView>(R.id.JHBYSJ).text.toString())
        // SFWC stays hidden while the plan is not done.
        assertEquals(View.GONE, row.findViewById<View>(R.id.SFWC).visibility)
        row.performClick()

        val started = shadowOf(pages).nextStartedActivityForResult
        val plan = start<MaintenanceActivity>(started.intent)
        val binding = binding<ActivityMaintenanceBinding>(plan)
        binding.startTimeView.performClick()
        // Date picker months count from 0, so 4 means May and the result is 2024-05-21.
        pickDateAndTime(2024, 4, 21, 8, 30)
        binding.lastTimeView.performClick()
        pickDateAndTime(2024, 4, 21, 10, 0)
        // the picked day and time of day; the seconds are the current ones
        assertTrue(binding.startTimeView.text.startsWith("2024-05-21 08:30:"))
        binding.feeField.setText("120.5")
        binding.remarkField.setText("已更换钢丝绳")
        idle()
        // The remark "已更换钢丝绳" has 6 characters, so its counter against the 200 limit reads
        // "6/200".
        assertEquals("6/200", findText(plan, "6/200"))
        // The single radio button; after saving, the plan reads as done (SBBYJH_SFWC).
        views(plan.window.decorView).filterIsInstance<RadioButton>().single().performClick()
        plan.findViewById<View>(R.id.bt).performClick()
        waitFor { plan.isFinishing }

        // uploaded returns the rows due for upload, and only this plan is.
        val saved = db().sbbyjhDao.uploaded.single()
        assertEquals(binding.startTimeView.text.toString(), saved.SBBYJH_KSBYSJ)
        assertTrue(saved.SBBYJH_ZHBYSJ.startsWith("2024-05-21 10:00:"))
        // The fee text "120.5" is stored as a float.
        assertEquals(120.5F, saved.SBBYJH_BYFY)
        assertEquals("已更换钢丝绳", saved.SBBYJH_BYQK)
        assertTrue(saved.SBBYJH_SFWC)
        // After the result comes back the list reloads, and the row shows SFWC once the idle has
        // bound it.
        returnResult(pages, plan, started.intent)
        waitFor { list.dataAdapter.itemCount == 1 && list.dataAdapter.getItem(0).SBBYJH_SFWC }
        idle()
        assertEquals(View.VISIBLE, rows(list.view!!).findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(R.id.SFWC).visibility)
    }

    @Test
    fun aRepairRecordIsAddedEditedToRepairedAndViewed() {
        // An older record dated 2024-01-10, so the list starts with one row.
        db().sbgzjlDao.insert(SBGZJL().apply {
            SBGZJL_ZJ = "GZ003"; SBGZJL_SBDAWJ = "D1"; SBGZJL_WXSJ = "2024-01-10"; GLCID = "GLC001"; YXDID = "YXD001"
        })
        val pages = deviceActivity(lift)
        showPage(pages, 2)
        val list = fragment<DeviceRepairFragment>(pages)
        waitFor { list.adapter!!.itemCount == 1 }
        list.view!!.findViewById<View>(R.id.add).performClick()
        val addStarted = shadowOf(pages).nextStartedActivityForResult
        val add = start<DeviceRepairAddActivity>(addStarted.intent)
        val addBinding = binding<DeviceRepairAddBinding>(add)
        // The new record's repairer defaults to the signed-in user.
        assertEquals("张三", addBinding.repairRecord.SBGZJL_GZWXR)
        addBinding.okButton.performClick()
        // An empty fault is checked before the repair text.
        assertEquals("故障情况不能为空", ShadowToast.getTextOfLatestToast())
        editText(add, R.string.bind_fault).setText("门不能关闭")
        addBinding.okButton.performClick()
        assertEquals("维修情况不能为空", ShadowToast.getTextOfLatestToast())
        editText(add, R.string.bind_repair).setText("更换门机皮带")
        addBinding.wxsjView.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // Month 5 is June, hence "2024-06-03" below.
            updateDate(2024, 5, 3); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        assertEquals("2024-06-03", addBinding.wxsjView.text.toString())
        addBinding.okButton.performClick()
        waitFor { add.isFinishing }
        // still being repaired: stored, not yet due for upload
        val added = db().sbgzjlDao.findBySbdaWj("D1").first()
        assertEquals("2024-06-03", added.SBGZJL_WXSJ)
        assertFalse(added.repaired)
        assertTrue(db().sbgzjlDao.uploaded.isEmpty())
        returnResult(pages, add, addStarted.intent)
        // The returned record goes to the top of the list.
        assertEquals(added.SBGZJL_ZJ, list.adapter!!.getItem(0).SBGZJL_ZJ)

        idle()
        // the older record, pushed down by the add, still opens itself
        rows(list.view!!).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val older = shadowOf(pages).nextStartedActivityForResult.intent
        assertEquals("GZ003", (older.getSerializableExtra(IntentKeys.getBeanKey()) as SBGZJL).SBGZJL_ZJ)
        // The position extra is the tapped row's index.
        assertEquals(1, older.getIntExtra(IntentKeys.getPositionKey(), -1))
        // The record still under repair opens the edit screen for a result.
        rows(list.view!!).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val editStarted = shadowOf(pages).nextStartedActivityForResult
        assertEquals(DeviceRepairEditActivity::class.java.name, editStarted.intent.component!!.className)
        val edit = start<DeviceRepairEditActivity>(editStarted.intent)
        val editBinding = binding<DeviceRepairEditBinding>(edit)
        editText(edit, R.string.bind_repair).setText("")
        editBinding.okButton.performClick()
        assertEquals("维修情况不能为空", ShadowToast.getTextOfLatestToast())
        editText(edit, R.string.bind_repair).setText("更换门机皮带，已试运行")
        editText(edit, R.string.bind_repair_fee).setText("80")
        // the state goes from 维修中 to 已修复 by a tap
        edit.findViewById<View>(R.id.repaired).performClick()
        // The repaired state comes from the tap on R.id.repaired; repairedCheck stays unchecked,
        // yet the saved record is repaired.
        assertFalse(editBinding.repairedCheck.isChecked)
        editBinding.okButton.performClick()
        waitFor { edit.isFinishing }
        // Once repaired, the record becomes the single row due for upload.
        val repaired = db().sbgzjlDao.uploaded.single()
        assertTrue(repaired.repaired && repaired.upload)
        // The fee text "80" is stored as the integer 80.
        assertEquals(80, repaired.SBGZJL_WXFY)
        returnResult(pages, edit, editStarted.intent)
        assertTrue(list.adapter!!.getItem(0).repaired)

        idle()
        rows(list.view!!).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A repaired record opens the read-only screen with a plain start, not for a result.
        val viewIntent = shadowOf(pages).nextStartedActivity
        val view = start<DeviceRepairActivity>(viewIntent)
        assertEquals("已修复", findText(view, "已修复"))
        assertEquals("更换门机皮带，已试运行", findText(view, "更换门机皮带，已试运行"))
        assertEquals("DT-001", findText(view, "DT-001"))
    }

    @Test
    fun aCheckRecordIsAddedAndViewed() {
        // An older check record, so the list starts with one row.
        db().sbxcjlDao.insert(SBXCJL().apply {
            SBXCJL_ZJ = "XC003"; SBXCJL_SBDAWJ = "D1"; SBXCJL_JCSJ = "2024-01-10"; GLCID = "GLC001"; YXDID = "YXD001"
        })
        val pages = deviceActivity(lift)
        showPage(pages, 3)
        val list = fragment<DeviceCheckFragment>(pages)
        waitFor { list.adapter!!.itemCount == 1 }
        list.view!!.findViewById<View>(R.id.add).performClick()
        val started = shadowOf(pages).nextStartedActivityForResult
        val add = start<DeviceCheckAddActivity>(started.intent)
        val binding = binding<DeviceCheckAddBinding>(add)
        binding.okButton.performClick()
        // Check text is validated before running state.
        assertEquals("检查情况不能为空", ShadowToast.getTextOfLatestToast())
        binding.jcqkEdit.setText("运行平稳")
        binding.okButton.performClick()
        assertEquals("设备运行情况不能为空", ShadowToast.getTextOfLatestToast())
        binding.sbyxqkEdit.setText("正常")
        binding.czdwtEdit.setText("无")
        idle()
        // Of the three entries only "正常" has two characters, so a counter reads "2/200".
        assertEquals("2/200", findText(add, "2/200"))
        binding.okButton.performClick()
        waitFor { add.isFinishing }

        val saved = db().sbxcjlDao.uploaded.single()
        assertEquals("运行平稳", saved.SBXCJL_JCQK)
        assertEquals("D1", saved.SBXCJL_SBDAWJ)
        // The checker is filled in from the signed-in user.
        assertEquals("张三", saved.SBXCJL_JCR)
        returnResult(pages, add, started.intent)
        assertEquals(saved.SBXCJL_ZJ, list.adapter!!.getItem(0).SBXCJL_ZJ)

        idle()
        // The older record, now at position 1, opens with a plain start and carries the record
        // under ItemKey.
        rows(list.view!!).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val older = shadowOf(pages).nextStartedActivity
        assertEquals("XC003", (older.getSerializableExtra(IntentKeys.ItemKey) as SBXCJL).SBXCJL_ZJ)
        rows(list.view!!).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val view = start<DeviceCheckActivity>(shadowOf(pages).nextStartedActivity)
        assertEquals("运行平稳", findText(view, "运行平稳"))
        assertEquals("正常", findText(view, "正常"))
        // The view screen also shows the device's name.
        assertEquals("1号电梯", findText(view, "1号电梯"))
    }

    // ---------------------------------------------------------------- helpers

    private fun db() = DB.getInstance(RuntimeEnvironment.getApplication())

    private fun device(zj: String, sbbh: String, name: String) = SBDA().apply {
        SBDA_ZJ = zj; SBDA_SBBH = sbbh; SBDA_SBMC = name; SBDA_SBWZ = "1栋"; SBDA_GMJG = 3000; SBDA_YXHGL = 95
        // Every device gets the same small red picture as Base64 text.
        SBDA_SBTP = picture(); GLCID = "GLC001"; YXDID = "YXD001"
    }

    private fun picture(): String {
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }

    /**
     * The first child of the content frame is the layout root that data binding inflated; !! fails
     * the test if there is none.
     */
    private fun <T : ViewDataBinding> binding(activity: Activity): T =
            DataBindingUtil.findBinding<T>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * setup takes the screen through create, start and resume; idle then runs what those steps
     * posted.
     */
    private inline fun <reified T : Activity> start(intent: Intent?): T =
            Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

    private fun deviceActivity(device: SBDA): DeviceActivity {
        // The device travels serialized under the extra key that openedDevice reads back.
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceActivity::class.java).putExtra(IntentKeys.getExtraKey(), device)
        return start<DeviceActivity>(intent)
    }

    private fun showPage(pages: DeviceActivity, page: Int) {
        // The idle lets the pager create the target page and its fragment.
        pages.findViewById<ViewPager>(R.id.container).currentItem = page
        idle()
    }

    /**
     * single fails when the fragment is missing or present twice.
     */
    private inline fun <reified T : Fragment> fragment(pages: DeviceActivity): T =
            pages.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Idling before returning lets pending adapter changes bind before rows are looked up.
     */
    private fun rows(root: View, id: Int = R.id.li) = root.findViewById<RecyclerView>(id).also { idle() }

    private fun rows(activity: Activity, id: Int) = rows(activity.window.decorView, id)

    /** The device the activity opened last with DeviceActivity. */
    private fun openedDevice(from: Activity): SBDA {
        // This takes the most recently started intent, which must be a device screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(DeviceActivity::class.java.name, intent.component!!.className)
        return intent.getSerializableExtra(IntentKeys.getExtraKey()) as SBDA
    }

    /** Points the scanner's camera at a QR picture of [text], runs the scan [parent] started and returns its result. */
    private fun scan(parent: Activity, text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Set modules of the 200×200 matrix become black pixels, the rest white.
        for (x in 0 until 200) for (y in 0 until 200) qr.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        val file = File.createTempFile("device-qr", ".png")
        file.outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The scanner reads this file instead of a camera frame.
        System.setProperty(CameraManager.PICTURE_FILE_PROPERTY, file.path)
        val started = shadowOf(parent).nextStartedActivityForResult
        // Only a start made with the scan request code counts as the scan.
        assertEquals(IntentKeys.getScanRequestCode(), started.requestCode)
        val capture = start<CaptureActivity>(started.intent)
        // Decoding finishes later, so the test waits for the scanner to close before passing its
        // result back.
        waitFor { capture.isFinishing }
        returnResult(parent, capture, started.intent)
    }

    /**
     * The date dialog opens first and its OK opens the time dialog; each idle lets the next dialog
     * appear. month is 0-based.
     */
    private fun pickDateAndTime(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(year, month, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(hour, minute); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /**
     * The field is found by its hint text; single fails when none or several match.
     */
    private fun editText(activity: Activity, hint: Int): EditText =
            views(activity.window.decorView).filterIsInstance<EditText>().single { it.hint == activity.getString(hint) }

    /** The text of the shown view that reads [text], or null when none does. */
    private fun findText(activity: Activity, text: String): String? =
            views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it == text }

    /**
     * Depth-first and parent before children, including every descendant whatever its visibility.
     */
    private fun views(view: View): List<View> =
            if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
            else listOf(view)

    private fun returnResult(parent: Activity, child: Activity, sent: Intent) {
        val result = shadowOf(child)
        // The original intent lets the parent match the result to the start it made.
        shadowOf(parent).receiveResult(sent, result.resultCode, result.resultIntent)
        idle()
    }
}
