/*
 * Gives every screen shared behavior. On creation it registers itself with ActivityStack, shows a
 * back arrow in the action bar and loads the saved yxdId, glcId and user from SharedPrefUtil. On
 * destruction it unregisters. It also offers message dialogs and a full-screen progress dialog
 * that subclasses toggle with showProgress and hideProgress.
 */
package base

import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.google.gson.GsonBuilder
import com.velvevel.user.User
import com.saifan.wyy_ydkf_sy.R
import util.SharedPrefUtil

abstract class BaseActivity : AppCompatActivity() {
    var user: User? = null
        private set
    var yxdId: String = ""
        private set
    var glcId: String = ""
        private set
    private var progressDialog: AlertDialog? = null

    open fun getView(id: Int): View? = findViewById(id)

    fun showMessage(msg: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("提示信息");
        builder.setMessage(msg)
        builder.setNegativeButton(android.R.string.cancel, { dialog, _ -> dialog.dismiss() })
        builder.setPositiveButton(android.R.string.ok, { dialog, _ -> dialog.dismiss() })
        builder.show()
    }

    /**
     * Unlike showMessage, only the OK button runs the caller's listener, while Cancel just
     * dismisses.
     */
    fun showMessageWithListener(msg: String, onClickListener: DialogInterface.OnClickListener) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("提示信息");
        builder.setMessage(msg)
        builder.setNegativeButton(android.R.string.cancel, { dialog, _ -> dialog.dismiss() })
        builder.setPositiveButton(android.R.string.ok, onClickListener)
        builder.show()
    }

    fun showProgress() {
        // The dialog is created once and reused, so repeated calls do not stack new dialogs.
        if (progressDialog == null) {
            progressDialog = AlertDialog.Builder(this, R.style.FullScreenDialog).create()
        }
        progressDialog!!.show()
        val window = progressDialog!!.window!!
        window.decorView.setPadding(0, 0, 0, 0)
        window.setGravity(Gravity.CENTER)
        // Window setup runs after show() so that this layout replaces the dialog's own content,
        // and the MATCH_PARENT sizes below stretch it over the whole screen.
        window.setContentView(R.layout.progress);
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }

    fun hideProgress() {
        // Does nothing if the dialog was never created or is already hidden.
        progressDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.addActivity(this)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            elevation = 0f
        }

        yxdId = SharedPrefUtil.getInstance().getString(ConstantUtil.YXDID, "")
        glcId = SharedPrefUtil.getInstance().getString(ConstantUtil.GLCID, "")

        val str = SharedPrefUtil.getInstance().getString(ConstantUtil.User, "")
        // A blank string, as when the key is missing and the default applies, yields no user
        // without calling Gson.
        user = if (str.isBlank()) {
            null
        } else {
            try {
                val builder = GsonBuilder()
                // Dates in the stored JSON must match this pattern, and a mismatch or any other
                // parse error is caught below and leaves user null.
                val gson = builder.setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                gson.fromJson(str, User::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate just finishes this screen.
            android.R.id.home -> {
                finish(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
