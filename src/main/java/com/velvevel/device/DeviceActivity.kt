package com.velvevel.device

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import com.uuzuche.lib_zxing.activity.CaptureActivity
import data.DB
import data.bean.SBDA
import org.jetbrains.anko.startActivity
import xui.toast

/**
 * Shows one device in tabbed pages. The device arrives in the intent under the extra key, and a
 * scan can replace it.
 */
class DeviceActivity : BaseActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentKeys.getScanRequestCode() && data != null) {
            val bundle = data.extras
            if(bundle == null) return
            if (bundle.getInt("result_type") == 1) {
                val result = bundle.getString("result_string")
                val dao = DB.getInstance(this)
                val device = dao.sbdaDao.findSbda(result)
                if (device != null) {
                    // The pages are built for one device, so the scanned one opens in their place.
                    startActivity<DeviceActivity>(IntentKeys.getExtraKey() to device)
                    finish()
                } else {
                    toast(this, "没有找到信息")
                }
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    private var pagerAdapter: DevicePagerAdapter? = null
    private var device: SBDA? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device)

        // Callers must put an SBDA under the extra key, otherwise this cast throws.
        device = intent.getSerializableExtra(IntentKeys.getExtraKey()) as SBDA
        // Create the adapter that will return a fragment for each
        // section of the activity.
        pagerAdapter = DevicePagerAdapter(this, supportFragmentManager, this.device!!)
        // Set up the ViewPager with the sections adapter.
        findViewById<ViewPager>(R.id.container).adapter = pagerAdapter

        // The two listeners keep tabs and pages in step both ways: a swipe selects the tab, and a
        // tab tap moves the pager.
        findViewById<ViewPager>(R.id.container).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.tabs)))
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.container)))
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_device, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return if (item.itemId == R.id.action_settings) {
            // The item with id action_settings starts a QR scan.
            scan()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The scan result comes back through onActivityResult with the scan request code.
     */
    fun scan() {
        val intent = Intent(this, CaptureActivity::class.java)
        startActivityForResult(intent, IntentKeys.getScanRequestCode())
    }
}
