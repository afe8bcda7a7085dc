package com.velvevel

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.ConstantUtil
import com.saifan.wyy_ydkf_sy.R
import http.ApiPaths
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.SharedPrefUtil
import waitFor

/**
 * Contacts of project GLC001 from the stand-in server; a tap opens the dialer.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest {

    @Test
    fun listsTheProjectsContactsOnceAndATapDials() {
        val base = TestServer.start()
        val prefs = SharedPrefUtil.getInstance()
        // The screen reads its server and project from these preferences, so they must be written
        // before it is built.
        prefs.putString(ConstantUtil.appUrlKey, base)
        ApiPaths.setApiUrl("$base/API/APPCALL")
        prefs.putString(ConstantUtil.yxdIdKey, "YXD001")
        prefs.putString(ConstantUtil.glcIdKey, "GLC001")

        val contacts = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val rows = contacts.findViewById<RecyclerView>(R.id.li)
        // Rows arrive from the server off the main thread, so the test waits instead of checking
        // at once.
        waitFor { rows.childCount > 0 }
        // Expecting exactly three rows means a load that appended its rows twice would fail here.
        assertEquals(3, contacts.adapter.itemCount)
        assertEquals(1, rows.itemDecorationCount)
        assertEquals("工程维修部", text(rows.getChildAt(1), 0))
        assertEquals("057188880002", text(rows.getChildAt(1), 1))

        rows.getChildAt(1).performClick()
        val dial = shadowOf(contacts).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the row's own number, the same one shown in its second text.
        assertEquals("tel:057188880002", dial.data.toString())
    }

    private fun text(row: View, child: Int) = ((row as ViewGroup).getChildAt(child) as TextView).text.toString()
}
