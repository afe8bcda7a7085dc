/*
 * Opens the full-screen picture viewer on three Base64 pictures and checks the "n/total" counter
 * while paging. A single tap on the shown page then closes the screen.
 */
package com.velvevel.common

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.support.v4.view.ViewPager
import android.util.Base64
import android.view.MotionEvent
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZoomImageActivityTest {

    /**
     * Pictures are handed over as Base64 text of a PNG; here it is a 40×30 solid-colour PNG.
     */
    private fun base64Picture(color: Int): String {
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }

    /** A device picture opens full screen at the tapped position, pages with "n/total", and a tap closes it. */
    @Test
    fun picturesPageWithCounterAndTapCloses() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pictures = arrayListOf(base64Picture(0xFFFF0000.toInt()), base64Picture(0xFF00FF00.toInt()), base64Picture(0xFF0000FF.toInt()))
        // The last argument is the starting page, so the viewer opens on the second picture.
        ZoomImageActivity.start(caller, pictures, 0, 1)
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(ZoomImageActivity::class.java, intent).setup().get()
        val counter = activity.findViewById<TextView>(R.id.pageIndicator)
        // The counter is the page index plus one over the total: index 1 of 3 shows "2/3".
        assertEquals("2/3", counter.text.toString())

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        // false skips smooth scrolling, so the page and the counter change at once.
        pager.setCurrentItem(2, false)
        assertEquals("3/3", counter.text.toString())
        pager.setCurrentItem(0, false)
        assertEquals("1/3", counter.text.toString())

        shadowOf(Looper.getMainLooper()).idle()
        // The pager keeps neighbouring pages too; the one on screen is the page whose left edge
        // equals the pager's scroll position.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) as ZoomImageView }
                .first { it.left == pager.scrollX }
        assertTrue(page.drawable != null)
        val x = page.width / 2f
        val y = page.height / 2f
        val down = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the centre form a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Advancing the looper clock lets a tap that is handled after a delay take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(activity.isFinishing)
    }
}
