/*
 * Tests the sync screen against the server returned by TestServer.start() as user U001 on project
 * GLC001/YXD001. setUp starts the server, closes any DB left from a previous test, writes the app
 * URL, user and API base, and opens the screen; open() can reopen it for another project id. Each
 * test seeds local tables through the DB's DAOs, runs a sync button through sync(), which answers
 * the building dialog when asked, and then checks local rows with raw count queries and server
 * state with direct POSTs. Two tests also call the request and result classes directly, one
 * against a server that answers whatever text the test sets.
 */
package com.velvevel.sycn

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import base.ConstantUtil
import com.beardedhen.androidbootstrap.BootstrapButton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.ClZ_ZJ
import data.bean.DLDA
import data.bean.Meter
import data.bean.Qrcode
import data.bean.SBBYJH
import data.bean.SBGZJL
import data.bean.SBXCJL
import data.bean.SKMX
import data.bean.TableLastTime
import data.bean.WorkOrder
import http.ApiClient
import http.ApiPaths
import http.ResListPostSingle
import http.StringPostSingle
import io.reactivex.Single
import okhttp3.Request
import okhttp3.RequestBody
import org.jetbrains.anko.doAsync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import util.SharedPrefUtil
import waitFor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/** The sync screen against the stand-in server (project GLC001/YXD001, user U001). */
@RunWith(RobolectricTestRunner::class)
class SycnActivityTest {
    /**
     * Null until the first open(); open() destroys the previous screen before building a new one,
     * and tearDown destroys the last.
     */
    private var controller: ActivityController<SycnActivity>? = null
    private lateinit var activity: SycnActivity
    private lateinit var db: DB
    private val glc = "GLC001"
    private val yxd = "YXD001"

    @Before
    fun setUp() {
        val url = TestServer.start()
        // Closes a DB left open by an earlier test before the singleton is cleared; getInstance()
        // may return null here.
        DB.getInstance()?.close()
        DB.setInstance(null)
        val prefs = SharedPrefUtil.getInstance()
        prefs.putString(ConstantUtil.appUrlKey, url)
        prefs.putString(ConstantUtil.User, "{\"YH_ZJ\":\"U001\",\"YH_MC\":\"张三\"}")
        // Set directly so the request classes, used outside the screen in some tests, reach this
        // server.
        ApiPaths.apiUrl = "$url/API/APPCALL"
        open(glc)
    }

    @After
    fun tearDown() {
        controller?.destroy()
    }

    /**
     * The project ids are written before the screen is built so it reads them on start; db is then
     * taken from the screen's own context.
     */
    private fun open(glcId: String) {
        controller?.destroy()
        SharedPrefUtil.getInstance().putString(ConstantUtil.YXDID, yxd)
        SharedPrefUtil.getInstance().putString(ConstantUtil.GLCID, glcId)
        controller = Robolectric.buildActivity(SycnActivity::class.java).setup()
        activity = controller!!.get()
        db = DB.getInstance(activity)
    }

    private fun button(id: Int) = activity.findViewById<BootstrapButton>(id)

    /** Taps the button, answers the building dialog if one opens, and returns the text it ends with. */
    private fun sync(id: Int, building: Int? = null): String {
        // Each sync button is expected to hide while its job runs and to show again when done,
        // with "已同步" on success or "同步出错" on error as its text.
        button(id).performClick()
        if (building != null) pickBuilding(building)
        // Up to 30 seconds; the message uses the button's resource name so a timeout shows which
        // job hung.
        waitFor("sync of ${activity.resources.getResourceEntryName(id)}", 30_000) { button(id).visibility == View.VISIBLE }
        return button(id).text.toString()
    }

    private fun pickBuilding(index: Int) {
        // Runs the main looper so the building dialog opened by the tap is the latest dialog when
        // it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog).clickOnItem(index)
    }

    /**
     * The condition is pasted into the SQL as written; the default "1" matches every row.
     */
    private fun count(table: String, where: String = "1") =
            db.query("select count(*) from $table where $where", null).use { it.moveToFirst(); it.getInt(0) }

    /** A POST to the stand-in server, as the app sends it; returns the reply's Content. */
    private fun server(path: String, body: String) = JsonParser().parse(ApiClient.httpClient.newCall(Request.Builder()
            .url(ApiPaths.apiUrl + path).post(RequestBody.create(ApiClient.jsonMediaType, body)).build())
            .execute().body()!!.string()).asJsonObject.get("Content")

    /**
     * Local time minutesAgo minutes back, formatted the way the GXSJ field is sent.
     */
    private fun since(minutesAgo: Int) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - minutesAgo * 60_000L))

    /**
     * Asks for the project's rows changed since one minute ago and returns the value of key in
     * each, so only records written by this test's sync are expected.
     */
    private fun serverKeys(path: String, key: String) = server(path, "{\"GLCID\":\"$glc\",\"YXDID\":\"$yxd\",\"GXSJ\":\"${since(1)}\",\"Pageindex\":0}")
            .asJsonArray.map { (it as JsonObject).get(key).asString }

    @Test
    fun baseInfoFillsBuildingsCustomersRoomsAndLinks() {
        assertEquals("已同步", sync(R.id.mSycnBaseInfo))
        assertEquals(2, count("DLDA"))
        assertEquals(3, count("Khda"))
        assertEquals(4, count("FJDA"))
        assertEquals(3, count("FKGX"))
        assertEquals(4, count("TableLastTime", "TableName in ('DLDA','Khda','FJDA','FKGX')"))
    }

    @Test
    fun workUploadsFeedbackThenDownloadsOwnAndTakenOrders() {
        // The random suffix means a match on the server can only come from this run's upload.
        val feedback = "换了灯泡 " + UUID.randomUUID()
        db.workOrderDao.insertList(listOf(WorkOrder().apply {
            YJ_ZJ = "GD3001"; GLCID = glc; YXDID = yxd; YJ_JDRDM = "U001"; YJ_WCZT = "已完成100%"; YJ_WCQK = feedback
        }))
        // A ClZ_ZJ entry for GD2001; after the sync that table is empty and order GD2001 is stored
        // locally.
        db.clZjDao.insert(ClZ_ZJ("GD2001"))

        assertEquals("已同步", sync(R.id.mSycnWork))
        val stored = server("/GetGDB_XQ", "{\"GLCID\":\"$glc\",\"YXDID\":\"$yxd\",\"YJ_ZJ\":\"GD3001\"}").asJsonObject
        assertEquals(feedback, stored.get("YJ_WCQK").asString)
        // No order is left with wgUpload=0, and GD3002 and GD3003 arrive from the server.
        assertEquals(0, count("WorkOrder", "wgUpload=0"))
        assertEquals(2, count("WorkOrder", "YJ_ZJ in ('GD3002','GD3003')"))
        assertEquals(1, count("WorkOrder", "YJ_ZJ='GD2001'"))
        assertEquals(0, count("ClZ_ZJ"))
    }

    @Test
    fun meterUploadsReadingThenDownloadsMeters() {
        // A random reading between 200 and 1199, so the value found in ZBJS after the download
        // must be the one this test uploaded.
        val reading = (200 + (Math.random() * 1000).toInt()).toString()
        db.meterDao.insertAll(Meter().apply { ZBJS_ZJ = "ZB001"; BYDS = reading; CBSJ = Date(); GLCID = glc; YXDID = yxd })

        assertEquals("已同步", sync(R.id.mSycnMeter))
        // The uploaded reading leaves the Meter table, and the downloaded meters bring ZB001 back
        // with it as this month's reading.
        assertEquals(0, count("Meter"))
        assertEquals(3, count("ZBJS"))
        assertEquals(1, count("ZBJS", "ZBJS_ZJ='ZB001' and ZBJS_BYDS='$reading'"))
    }

    @Test
    fun feeUploadsReceiptsThenDownloadsBuildingFeesAndPaymentCodes() {
        // A local building is needed so the building dialog has an item at index 0.
        db.dldaDao.insertAll(listOf(DLDA().apply { DLDA_ZJ = "DL001"; LDA_MC = "1号楼"; GLCID = glc; YXDID = yxd }))
        db.skmxDao.insert(listOf(SKMX().apply {
            SKMX_ZJ = UUID.randomUUID().toString(); SKMX_PZH = "APP" + System.currentTimeMillis(); SKMX_FYSQWJ = "FY001`"
            FJDA_FJID = "1-101"; GLCID = glc; YXDID = yxd; ZJE = "120.50"
        }))

        assertEquals("已同步", sync(R.id.mSycnFee, building = 0))
        assertEquals(0, db.skmxDao.notUploaded.size)
        assertEquals(5, count("FYSQ"))
        // Of the 5 fee rows, FY001 comes back marked paid.
        assertEquals(1, count("FYSQ", "FYSQ_ZJ='FY001' and paid=1"))
        // The payment codes arrive after the button is already visible again, so they are waited
        // for separately.
        waitFor("payment codes", 30_000) { db.qrcodeDao.findByGlcidAndYxdid(glc, yxd) != null }
        assertTrue(db.qrcodeDao.findByGlcidAndYxdid(glc, yxd).WX_IMG.endsWith(".png"))
    }

    @Test
    fun deviceUploadsRecordsAndClearsTheirFlagsThenDownloadsDevices() {
        // Plans, repairs and inspections are taken as synced already, so only the acks can clear the flags.
        for (t in listOf("SBBYJH", "SBGZJL", "SBXCJL")) db.lastTimeDao.insert(TableLastTime(glc, yxd, t, "U001", Date(System.currentTimeMillis() + 3600_000L)))
        val repair = UUID.randomUUID().toString()
        val check = UUID.randomUUID().toString()
        db.sbbyjhDao.insertAll(listOf(SBBYJH().apply { SBBYJH_ZJ = "BY001"; SBBYJH_SBDAWJ = "SB001"; SBBYJH_BYQK = "已保养"; GLCID = glc; YXDID = yxd; upload = true }))
        db.sbgzjlDao.insert(SBGZJL().apply { SBGZJL_ZJ = repair; SBGZJL_SBDAWJ = "SB001"; GLCID = glc; YXDID = yxd; repaired = true; upload = true })
        db.sbxcjlDao.insert(SBXCJL().apply { SBXCJL_ZJ = check; SBXCJL_SBDAWJ = "SB001"; GLCID = glc; YXDID = yxd; upload = true })

        assertEquals("已同步", sync(R.id.mSycnDevice))
        assertTrue(serverKeys("/GetSBBYJHXZ", "SBBYJH_ZJ").contains("BY001"))
        assertTrue(serverKeys("/GetSBWXJLXZ", "SBGZJL_ZJ").contains(repair))
        assertTrue(serverKeys("/GetSBXCSJXZ", "SBXCJL_ZJ").contains(check))
        // No record is left flagged for upload in any of the three tables.
        assertEquals(0, db.sbbyjhDao.uploaded.size)
        assertEquals(0, db.sbgzjlDao.uploaded.size)
        assertEquals(0, db.sbxcjlDao.uploaded.size)
        assertEquals(2, count("SBDA"))
    }

    @Test
    fun workReplyWithKeysButNoOrdersStillDownloadsOrders() {
        // Hidden first, so the wait below ends only when the result handler shows the button
        // again.
        button(R.id.mSycnWork).visibility = View.GONE
        // Runs the handler off the main thread with a reply holding key GD3001 and no orders, as
        // if the feedback upload had returned it.
        activity.doAsync { WorkOrderResultHandler(WorkOrderSyncTask(WorkOrderLoader(activity), this, listOf()))(SycnActivity.ResWordOrder("GD3001", listOf())) }
        waitFor("orders download", 30_000) { button(R.id.mSycnWork).visibility == View.VISIBLE }
        assertEquals("已同步", button(R.id.mSycnWork).text.toString())
        assertEquals(2, count("WorkOrder", "YJ_ZJ in ('GD3002','GD3003')"))
    }

    @Test
    fun successAnswersThatDoNotParseEndInAnError() {
        // Read by the answering lambda on each request, so changing it changes the next reply.
        var reply = ""
        val http = TestServer.answering { reply }
        // The API base is pointed at this server for the requests below; the finally block puts it
        // back on TestServer.
        ApiPaths.apiUrl = "http://127.0.0.1:${http.address.port}"
        try {
            val project = mapOf("GLCID" to glc, "YXDID" to yxd)
            // status 200 with an empty body
            Single.create(ResListPostSingle(project, ApiPaths.ldsjxzPath)).test().assertErrorMessage("数据出错了")
            Single.create(StringPostSingle(listOf<SKMX>(), ApiPaths.chargePath)).test().assertErrorMessage("数据出错了")
            // Code 200, but the content is not of the shape asked for
            reply = """{"Code":200,"Content":{"GLCID":"$glc","YXDID":"$yxd","WX_IMG":["wx1.png","wx2.png"]}}"""
            Single.create(QrcodeRequest<Qrcode>(project, ApiPaths.zfewmcxPath)).test().assertErrorMessage("数据出错了")
            // Data holds one object, so this reply is not of the shape the work order request asks
            // for either.
            reply = """{"Code":200,"Content":{"GDZJ":"GD3001","Data":{"YJ_ZJ":"GD3001"}}}"""
            Single.create(WorkOrderRequest<SycnActivity.ResWordOrder>(listOf<WorkOrder>(), ApiPaths.gdbWgfkPath)).test().assertErrorMessage("数据出错了")
        } finally {
            http.stop(0)
            ApiPaths.apiUrl = TestServer.start() + "/API/APPCALL"
        }
    }

    @Test
    fun syncAllRunsEveryJob() {
        // Base info is synced first, so the building dialog of the full sync has a building to
        // offer.
        sync(R.id.mSycnBaseInfo)
        button(R.id.mSycnAll).performClick()
        pickBuilding(0)
        val jobs = listOf(R.id.mSycnBaseInfo, R.id.mSycnWork, R.id.mSycnFee, R.id.mSycnDevice, R.id.mSycnMeter)
        waitFor("every job", 30_000) { jobs.all { button(it).visibility == View.VISIBLE } }
        jobs.forEach { assertEquals("已同步", button(it).text.toString()) }
        // After every job ends, the sync-all button stays hidden.
        assertEquals(View.GONE, button(R.id.mSycnAll).visibility)
        for (t in listOf("DLDA", "FKGX", "FYSQ", "SBDA", "SBBYJH", "SBGZJL", "SBXCJL", "ZBJS")) assertTrue(t, count(t) > 0)
        // At least three orders for U001, downloaded by the work job.
        assertTrue(count("WorkOrder", "YJ_JDRDM='U001'") >= 3)
    }

    @Test
    fun secondSyncAsksWithTheSavedTimeAndGetsOnlyChanges() {
        sync(R.id.mSycnBaseInfo)
        sync(R.id.mSycnMeter)
        // The local rows are deleted, so anything in them after the second sync must have been
        // downloaded again.
        db.dldaDao.deleteAll()
        db.zbjsDao.deleteAll()

        assertEquals("已同步", sync(R.id.mSycnBaseInfo))
        assertEquals("已同步", sync(R.id.mSycnMeter))
        // The base info sync asks with the saved time and gets no buildings back, so DLDA stays
        // empty.
        assertEquals(0, count("DLDA"))
        // the meter download saves no time of its own: it brings every meter again
        assertEquals(0, count("TableLastTime", "TableName='ZBSJ'"))
        assertEquals(3, count("ZBJS"))
    }

    @Test
    fun errorAnswerShowsSyncError() {
        // Project NOPE, for which every sync below must end in the error text.
        open("NOPE")
        db.dldaDao.insertAll(listOf(DLDA().apply { DLDA_ZJ = "DL001"; LDA_MC = "1号楼"; GLCID = "NOPE"; YXDID = yxd }))
        db.meterDao.insertAll(Meter().apply { ZBJS_ZJ = "ZB001"; BYDS = "1"; CBSJ = Date(); GLCID = "NOPE"; YXDID = yxd })
        db.skmxDao.insert(listOf(SKMX().apply { SKMX_ZJ = "x"; SKMX_PZH = "APP1"; FJDA_FJID = ""; GLCID = "NOPE"; YXDID = yxd }))

        assertEquals("同步出错", sync(R.id.mSycnBaseInfo))
        assertEquals("同步出错", sync(R.id.mSycnMeter))
        assertEquals("同步出错", sync(R.id.mSycnFee, building = 0))
        // The failed meter upload keeps its local reading.
        assertEquals(1, count("Meter"))
    }
}
