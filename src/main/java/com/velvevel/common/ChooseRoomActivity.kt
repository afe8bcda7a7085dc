/*
 * Lets the user find a room by typing or by scanning a QR code, choose one of that room's
 * customers, and then finish with that customer. Typing runs searchRooms. Tapping a room marks it
 * as the only checked room and loads its customers through CustomerQueryTask. Tapping a customer
 * records selectedIndex. ok() either returns the customer to the caller or, when the
 * stringExtraKey extra is present, looks up the customer's unpaid months in the database and opens
 * FeesActivity with them.
 */
package com.velvevel.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.velvevel.fees.FeesActivity
import data.DB
import data.bean.FJDA
import kotlinx.android.synthetic.main.activity_choose_room.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import xui.DataAdapter
import xui.toast

class ChooseRoomActivity : BaseActivity() {
    private var roomAdapter: DataAdapter<FJDA>? = null

    var customerAdapter: DataAdapter<Customer>? = null

    /**
     * -1 means no customer is selected, and ok() refuses to continue in that state.
     */
    var selectedIndex = -1
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_room)

        roomList.layoutManager =LinearLayoutManager(this)
        customerList.layoutManager =LinearLayoutManager(this)


        // The room id is drawn in colorPrimary when its isCheck is set and in dark otherwise, so a
        // tap shows as a colour change.
        roomAdapter = DataAdapter<FJDA>(R.layout.simple_list_item_2) {
            holder, fjda, _ ->
            holder.getTextView(R.id.textView).apply {
                text = fjda.FJDA_FJID
                setTextColor(this@ChooseRoomActivity.resources.getColor(if (fjda.isCheck) R.color.colorPrimary else R.color.dark))
            }
        }.apply {
            // Single selection: after a tap on position 2 of 4, only item 2 has isCheck true.
            // notifyDataSetChanged then redraws every row with its new colour.
            itemClick {
                var p = 0
                var size = data.size
                while (p < size) {
                    getItem(p).isCheck = (it == p)
                    p++
                }

                notifyDataSetChanged()

                // A null FJDA_FJID is passed on and turned into an empty string inside
                // loadCustomers.
                loadCustomers(getItem(it).FJDA_FJID)
            }
        }
        roomList.adapter = roomAdapter

        customerAdapter = DataAdapter<Customer>(R.layout.simple_list_item_2) {
            holder, customer, _ ->
            holder.getTextView(R.id.textView).apply {
                text = customer.KHDA_KHMC
                setTextColor(this@ChooseRoomActivity.resources.getColor(if (customer.isCheck) R.color.colorPrimary else R.color.dark))
            }
        }.apply {
            itemClick {
                var p = 0
                var size = data.size
                while (p < size) {
                    getItem(p).isCheck = (it == p)
                    p++
                }
                // The selected position is kept here so that ok() can read the customer at that
                // index.
                selectedIndex = it
                notifyDataSetChanged()
            }
        }
        customerList.adapter = customerAdapter
        search!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted, so a deletion does not run a
                // search and the list keeps its previous results.
                if (count > 0) {
                    searchRooms(s.toString())
                }
            }
        })
    }


    fun ok(view: View) {
        val list=customerAdapter!!.data
        // An empty customer list or no tap yet both stop here with a prompt to choose a customer.
        if (list.isEmpty() || selectedIndex==-1){
            toast(this, "请选择客户")
            return
        }


        val customer=customerAdapter!!.getItem(selectedIndex)

        // Only whether this extra is null matters; its value is never read.
        val resultActivity = intent.getStringExtra(IntentKeys.stringExtraKey)

        if (resultActivity == null) {
            // resultCode 这里取值RESULT_OK就可以 结果显示在回掉的onActivityResult()中
            setResult(Activity.RESULT_OK, Intent().apply {
                //这里使用putExtra(String name, Serializable value) 传递参数。
                putExtra(IntentKeys.customerKey, customer)
            })
            finish()
        }else{

            val zj=customer.FKGX_ZJ
            // The unpaid-months query runs in doAsync, off the main thread. runOnUiThread brings
            // the result back before the screen is changed or a toast is shown.
            doAsync {
                val feesList=DB.getInstance(this@ChooseRoomActivity).fysqDao.findUnpaidMonths(zj)
                runOnUiThread {
                    if (feesList.isNotEmpty()) {
                        startActivity<FeesActivity>(IntentKeys.customerKey to customer,IntentKeys.feesKey to feesList)
                    } else {
                        toast(this@ChooseRoomActivity, "没有找到客户的欠费信息")
                    }
                }
            }
        }


    }

    /**
     * 根据输入的条件搜索房间
     */
    private fun searchRooms(text: String) {
          // The search text is wrapped in % on both sides, so "12" becomes "%12%". The query runs
          // on the main thread because the TextWatcher calls this method directly.
          val rooms  = DB.getInstance(this).fjdaDao.findByFjidGlcidYxdid("%$text%",glcId,yxdId)

        // An empty result leaves the previous list in place, so a search that finds nothing does
        // not clear it.
        if (rooms.isNotEmpty()) {
            roomAdapter!!.data = rooms
            roomAdapter!!.notifyDataSetChanged()
        }
    }

    fun scan(v: View) {
        // 扫描二维码
        startActivityForResult(Intent(this, CaptureActivity::class.java), IntentKeys.requestCode)

    }

    /**
     * 处理二维码扫描结果，把找到的房间号填入搜索框
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //处理扫描结果（在界面上显示）
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies to the scan request are handled here; a null Intent or missing extras are
        // ignored.
        if (requestCode == IntentKeys.requestCode) {
            if (null != data) {
                val bundle = data.extras
                if (bundle == null) {
                    return
                }
                if (bundle.getInt("result_type") == 1) {
                    val result = bundle.getString("result_string")
                    // The scanned string is passed without % wildcards, and the first matching
                    // room is taken.
                    val fjda = DB.getInstance(this).fjdaDao.findByFjidGlcidYxdid(result,glcId,yxdId).firstOrNull()
                    if (fjda != null) {
                        // setText triggers onTextChanged with count greater than zero, so the room
                        // list is then filtered by this room id.
                        search!!.setText(fjda.FJDA_FJID)
                    } else {
                        Toast.makeText(this, "没有找到房间信息", Toast.LENGTH_LONG).show()
                    }
                } else if (bundle.getInt("result_type") == 2) {

                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * 在后台查询房间对应的客户并显示
     */
    private fun loadCustomers(roomId: String?) {
        // Passes this activity and the room id to CustomerQueryTask; a null id becomes an empty
        // string.
        doAsync(task = CustomerQueryTask(this, roomId.orEmpty()))
    }

}
