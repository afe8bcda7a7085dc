/*
 * Lets the user pick a device by typing a keyword or by scanning a code. A
 * SearchTextChangedListener is attached to the search box, and search starts SearchQueryAction
 * with doAsync, off the main thread. Helpers reach the list through getAdapter. Scanning starts
 * CaptureActivity for a result. onActivityResult then looks up the scanned string with findSbda,
 * writes the device's SBDA_SBBH into the search box and opens DeviceActivity with the device as an
 * extra.
 */
package com.velvevel.device

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Toast
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import com.uuzuche.lib_zxing.activity.CaptureActivity
import data.DB
import data.bean.SBDA
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import xui.DataAdapter
import xui.afterTextChanged
import xui.toast

class ChooseDeviceActivity : BaseActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: DataAdapter<SBDA>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scan request code is handled. A missing extras bundle, or a result_type other
        // than 1 or 2, is silently ignored.
        if (requestCode == IntentKeys.getScanRequestCode() && data != null) {
            val bundle = data.extras
            if(bundle == null) return
            // result_type 1 carries the decoded text in result_string, and 2 means decoding
            // failed.
            if (bundle.getInt("result_type") == 1) {
                val result = bundle.getString("result_string")
                val dao = DB.getInstance(this)
                val device = dao.sbdaDao.findSbda(result)
                if (device != null) {
                    this.findViewById<EditText>(R.id.search).setText(device.SBDA_SBBH)
                    startActivity<DeviceActivity>(IntentKeys.getExtraKey() to device)
                } else {
                    // Reached when the scanned text matches no device record.
                    toast(this, "没有找到信息")
                }
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_choose_device)
        findViewById<RecyclerView>(R.id.meterList).layoutManager = LinearLayoutManager(this)
        this.adapter = DataAdapter<SBDA>(R.layout.simple_list_item_2, DeviceItemBinder)
        adapter.itemClick(OpenDeviceAction(this))
        findViewById<RecyclerView>(R.id.meterList).adapter = adapter
        findViewById<EditText>(R.id.search).afterTextChanged(SearchTextChangedListener(this))
    }

    /**
     * Takes a View parameter, so it can serve as a click handler from the layout.
     */
    fun scan(v: View) {
        val intent = Intent(this, CaptureActivity::class.java)
        startActivityForResult(intent, IntentKeys.getScanRequestCode())
    }

    internal fun getAdapter(): DataAdapter<SBDA> {
        return this.adapter
    }


    internal fun search(keyword: String) {
        // Only starts the query and returns at once; the results are handled by SearchQueryAction.
        doAsync(task = SearchQueryAction(this, keyword))
    }
}
