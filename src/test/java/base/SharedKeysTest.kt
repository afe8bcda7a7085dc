package base

import android.widget.EditText
import com.saifan.wyy_ydkf_sy.R
import com.velvevel.home.HomeActivity
import com.velvevel.user.LoginActivity
import http.ApiPaths
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.SharedPrefUtil
import waitFor

@RunWith(RobolectricTestRunner::class)
class SharedKeysTest {

    /** What login stores under its key names is what the next screen's BaseActivity reads under its own. */
    @Test
    fun loginWritesWhatHomeReads() {
        val base = TestServer.start()
        SharedPrefUtil.getInstance().putString(ConstantUtil.appUrlKey, base)
        ApiPaths.setApiUrl("$base/API/APPCALL")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.input_username).setText("zhangsan")
        login.findViewById<EditText>(R.id.input_password).setText("123456")
        login.findViewById<android.view.View>(R.id.bt_ok).performClick()

        val next = waitFor(millis = 5_000) { shadowOf(login).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, next).create()
        val home = controller.get()
        assertEquals("YXD001", home.yxdId)
        assertEquals("GLC001", home.glcId)
        assertEquals("U001", home.user!!.YH_ZJ)
        // Destroying the screen stops its notice poller, which would otherwise run on into the next test class.
        controller.destroy()
    }
}
