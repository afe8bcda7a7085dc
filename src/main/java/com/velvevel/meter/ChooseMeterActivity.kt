/*
 * Lets the user pick a meter record (ZBJS) by typing part of its code or by scanning a code, then
 * opens MeterInputActivity with that record. Typing runs a DAO search on a background thread and
 * fills the RecyclerView on the UI thread, and an empty field clears the list. Scanning starts
 * CaptureActivity for a result, and onActivityResult looks the scanned text up. It then opens the
 * record or shows a toast. Both lookups are scoped by glcId and yxdId.
 */
package com.velvevel.meter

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
import data.bean.ZBJS
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import xui.DataAdapter
import xui.afterTextChanged

class ChooseMeterActivity :BaseActivity() {

    /**
     * Assigned once in onCreate. The click, text and search callbacks read it with !!, so it must
     * be set before any of them can fire.
     */
    private var adapter: DataAdapter<ZBJS>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_meter)

        val meterList = findViewById(R.id.meterList) as RecyclerView
        meterList.layoutManager = LinearLayoutManager(this)
        val dataAdapter = DataAdapter<ZBJS>(R.layout.simple_list_item_2, ItemBinder)
        // position indexes the adapter's current list, so a click opens the record shown in that
        // row.
        dataAdapter.itemClick { position ->
            startActivity<MeterInputActivity>(IntentKeys.zbjsKey to adapter!!.getItem(position))
        }
        adapter = dataAdapter
        meterList.adapter = adapter

        val searchEdit = findViewById(R.id.search) as EditText
        searchEdit.afterTextChanged {
            if (it.isNullOrEmpty()) {
                adapter!!.clear()
            } else {
                search(it.toString())
            }
        }
    }

    private fun search(query: String) {
        doAsync {
            // The text is wrapped in % wildcards, so "12" is passed as "%12%".
            val list = DB.getInstance(this@ChooseMeterActivity).zbjsDao.search(glcId, yxdId, "%"+query+"%")
            runOnUiThread {
                // A result for text no longer in the field is stale (the field was cleared or changed).
                if ((findViewById(R.id.search) as EditText).text.toString() != query) return@runOnUiThread
                // A null or empty result clears the list instead of leaving the earlier matches on
                // screen.
                if (list.isNullOrEmpty()) {
                    adapter!!.clear()
                } else {
                    adapter!!.setData(list)
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //处理扫描结果（在界面上显示）
        if (requestCode == IntentKeys.scanRequestCode && data!=null) {
            val bundle = data.extras
            bundle?.apply {
                // result_type 1 carries the decoded text under result_string and 2 means decoding
                // failed. Other values do nothing.
                if (bundle.getInt("result_type") == 1) {
                    val result = bundle.getString("result_string")
                    // Unlike search, this lookup runs on the UI thread.
                    val zbjs = DB.getInstance(this@ChooseMeterActivity).zbjsDao.findFirst(glcId, yxdId, result)
                    // When a record is found, its code is put in the search field, which also
                    // fires the field's watcher and starts a search for it, before the entry
                    // screen opens.
                    if (zbjs != null) {
                        (findViewById(R.id.search) as EditText).setText(zbjs.ZBJS_BDM)
                        startActivity<MeterInputActivity>(IntentKeys.zbjsKey to zbjs)
                    } else {
                        Toast.makeText(this@ChooseMeterActivity, "没有找到房间信息", Toast.LENGTH_LONG).show()
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this@ChooseMeterActivity, "解析二维码失败", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * 扫描二维码
     */
    fun scan(v: View) {
        //打开扫描界面扫描条形码或二维码
        val openCameraIntent = Intent(this, CaptureActivity::class.java)
        // The scan comes back through onActivityResult under scanRequestCode.
        startActivityForResult(openCameraIntent, IntentKeys.scanRequestCode)
    }
}
