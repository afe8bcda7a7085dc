/*
 * Checks the repair request screen end to end against TestServer. The @Before step stores the
 * server URL, a signed-in user, a YXDID and a project id. The main test fills the customer through
 * a hand-delivered ChooseRoomActivity result, adds photos through the source chooser dialog and
 * saves. It then reads the created order back from the server's GetDCL list. The other tests check
 * the required description and that a multipart upload whose reply is not JSON fails with an
 * error.
 */
package com.velvevel.workorder

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import android.widget.EditText
import base.ConstantUtil
import base.IntentKeys
import com.google.gson.JsonParser
import com.saifan.wyy_ydkf_sy.R
import com.velvevel.common.ChooseRoomActivity
import com.velvevel.common.Customer
import http.ApiClient
import http.ApiPaths
import http.MultipartUploadSingle
import idle
import io.reactivex.Single
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.SharedPrefUtil
import waitFor
import xui.ImgShower
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RepairActivityTest {

    @Before
    fun signIn() {
        val prefs = SharedPrefUtil.getInstance()
        prefs.putString(IntentKeys.baseUrlKey(), TestServer.start())
        // Only YH_ZJ and YH_MC are stored for the user. U002 is the YH_ZJ the GetDCL query below
        // filters on.
        prefs.putString(ConstantUtil.User, """{"YH_ZJ":"U002","YH_MC":"李四"}""")
        prefs.putString(ConstantUtil.YXDID, "YXD001")
        prefs.putString(ConstantUtil.GLCID, "GLC001")
    }

    @Test
    fun repairRequestWithTwoPhotosReachesServer() {
        val repair = Robolectric.buildActivity(RepairActivity::class.java).setup().get()
        repair.findViewById<EditText>(R.id.address).performClick()
        // Tapping the address field starts ChooseRoomActivity for a result. That screen is never
        // run; its result is delivered by hand with a Customer.
        val room = shadowOf(repair).nextStartedActivityForResult
        assertEquals(ChooseRoomActivity::class.java.name, room.intent.component!!.className)
        val customer = Customer().apply { FJDA_FJID = "2-201"; FKGX_ZJ = "FK003"; KHDA_KHMC = "赵强"; SJ = "13800000003" }
        shadowOf(repair).receiveResult(room.intent, Activity.RESULT_OK, Intent().putExtra(IntentKeys.customerKey, customer))
        // The customer name is copied into the form. The room id and phone are checked later in
        // what the server stored.
        assertEquals("赵强", repair.findViewById<EditText>(R.id.customName).text.toString())

        // A real 4x4 PNG in the cache directory gives the gallery result (source 0) a readable
        // file URI. The camera result (source 1) carries a Bitmap in the data extra instead.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        addPhoto(repair, 0, Intent().setData(Uri.fromFile(picked)))
        addPhoto(repair, 1, Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        val shower = repair.findViewById<ImgShower>(R.id.img)
        assertEquals(2, shower.list.size)
        // two pictures and the "+" make three cells: a tap on any of them opens no chooser and adds nothing
        assertEquals(3, shower.adapter.count)
        // The latest dialog is remembered so the loop can prove that no new chooser appeared.
        val chooser = ShadowDialog.getLatestDialog()
        for (cell in 0 until 3) shower.performItemClick(null, cell, 0)
        idle()
        assertSame(chooser, ShadowDialog.getLatestDialog())
        assertNull(shadowOf(repair).nextStartedActivityForResult)
        assertEquals(2, shower.list.size)

        // System.nanoTime() makes the description unique, so the new order can be told apart from
        // whatever GetDCL already returns.
        val text = "阳台漏水 " + System.nanoTime()
        repair.findViewById<EditText>(R.id.nr).setText(text)
        repair.findViewById<Button>(R.id.save).performClick()
        // waitFor polls until saving has finished the activity.
        waitFor { repair.isFinishing }

        // Queries the pending list through the app's own ApiClient, with the same YXDID, GLCID and
        // user as signIn, page 0.
        val body = RequestBody.create(ApiClient.jsonMediaType, """{"YXDID":"YXD001","GLCID":"GLC001","YH_ZJ":"U002","Pageindex":0}""")
        val pending = ApiClient.httpClient.newCall(Request.Builder().url(ApiPaths.apiUrl + "/GetDCL").post(body).build()).execute().body()!!.string()
        // single fails the test if no order, or more than one, carries this description.
        val created = JsonParser().parse(pending).asJsonObject.getAsJsonArray("Content").map { it.asJsonObject }
                .single { it.get("YJ_YJNR").asString == text }
        assertEquals("2-201", created.get("YJ_RWDXDZ").asString)
        assertEquals("13800000003", created.get("YJ_LXRYDDH").asString)
        // Each photo is stored in its own WBSJ_TP field.
        assertTrue(created.get("WBSJ_TP1").asString.isNotEmpty())
        assertTrue(created.get("WBSJ_TP2").asString.isNotEmpty())
    }

    @Test
    fun descriptionIsRequired() {
        val repair = Robolectric.buildActivity(RepairActivity::class.java).setup().get()
        repair.findViewById<Button>(R.id.save).performClick()
        // With an empty description, save puts the error on the field and leaves the screen open.
        assertEquals("必填项", repair.findViewById<EditText>(R.id.nr).error.toString())
        assertFalse(repair.isFinishing)
    }

    @Test
    fun uploadAnsweredWithoutJsonEndsInAnError() {
        // the stand-in answers this path with an image: status 200 and a body that is no JSON
        Single.create(MultipartUploadSingle("data", mapOf("MX" to "阳台漏水"), mapOf(), "/img/logo.png")).test().assertErrorMessage("数据出错了")
    }

    /** Taps the add-photo cell, picks source [which] and hands back the device's [result]. */
    private fun addPhoto(repair: RepairActivity, which: Int, result: Intent) {
        // Cell 0 opens the chooser while fewer than two photos are held, which is true for both
        // calls in the photo test.
        repair.findViewById<ImgShower>(R.id.img).performItemClick(null, 0, 0)
        idle()
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(which)
        val request = shadowOf(repair).nextStartedActivityForResult
        // Item 0 must ask for ACTION_PICK and item 1 for ACTION_IMAGE_CAPTURE.
        assertEquals(if (which == 0) Intent.ACTION_PICK else MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        shadowOf(repair).receiveResult(request.intent, Activity.RESULT_OK, result)
        // Runs posted work so the photo is in the list before the caller checks it.
        idle()
    }
}
