/*
 * Form for filing a repair request, with an image picker fed by camera or album results, a remark
 * field watched by RemarkCounterWatcher, a room chooser that fills the address and customer
 * fields, and a save button handled by SubmitRepairClickListener. onActivityResult routes each
 * returned result by its request code, and only RESULT_OK results are used.
 */
package com.velvevel.workorder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import base.BaseActivity
import base.IntentKeys
import com.velvevel.common.ChooseRoomActivity
import com.velvevel.common.Customer
import com.saifan.wyy_ydkf_sy.R
import kotlinx.android.synthetic.main.activity_repair.*
import xui.toFile

class RepairActivity : BaseActivity() {
    val repairBean = RepairBean()
    var imageList: MutableList<String> = mutableListOf()
    var customer: Customer = Customer()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IntentKeys.REQUEST_CAMERA) {// 拍照
                // The bitmap in the "data" extra is written to a file with toFile, and its
                // absolute path is added to the picker; a null intent throws here.
                val bitMap = data!!.getParcelableExtra<Parcelable>("data") as Bitmap
                val f = bitMap.toFile()

                Log.d("log", f.toString())
                img.add(f.absolutePath)
            } else if (requestCode == IntentKeys.REQUEST_ALBUM) {// 相册选取
                val uri = data!!.data
                if (uri != null) {
                    // The album result is turned into a file path by imageFilePath before it is
                    // added, so the picker only ever holds file paths.
                    img.add(imageFilePath(this, uri))
                }
            } else if (requestCode == 1) {
                if (data != null) {
                    customer = data.getSerializableExtra(IntentKeys.KEY_DATA) as Customer
                    address.setText(customer.FJDA_FJID)
                    customName.setText(customer.KHDA_KHMC)
                    tel.setText(customer.SJ)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair)

        nr.addTextChangedListener(RemarkCounterWatcher(this))
        img.setShowCamera(true)
        img.setEnableDel(true)
        img.setOnItemClickListener(ImageItemClickListener(this))
        save.setOnClickListener(SubmitRepairClickListener(this))
    }

    /**
     * Takes a View so it can serve as a click handler; opens the room chooser under request code
     * 1.
     */
    fun select_address(view: View) = startActivityForResult(Intent(this, ChooseRoomActivity::class.java), 1)
}
