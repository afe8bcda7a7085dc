/*
 * Shows one work order from the launching intent as read-only text fields and up to two of its
 * images, with the image viewer's camera and delete options turned off. Image taps and the button
 * go to listener objects that receive this activity. position and workOrder have public getters
 * but private setters, so those objects can read them while only onCreate assigns them. When a
 * screen started from here returns RESULT_OK, its result intent is passed unchanged to this
 * activity's caller and this screen closes, so the outcome reaches the screen that opened it.
 */
package com.velvevel.workorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import kotlinx.android.synthetic.main.activity_in_process_order_info.*
import xui.geteFormatDate

class InProcessOrderInfoActivity : BaseActivity() {

    var position:Int = 0; private set
    var workOrder: WorkOrder? = null; private set

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a WorkOrder. position falls back to -1
        // when its extra is absent.
        workOrder = intent.getSerializableExtra(IntentKeys.workOrderKey()) as WorkOrder
        position = intent.getIntExtra(IntentKeys.positionKey(), -1)

        setContentView(R.layout.activity_in_process_order_info)

        YJ_DH.text = workOrder!!.YJ_DH
        YJ_FJR.text = workOrder!!.YJ_FJR
        YJ_FSSJ.text = workOrder!!.YJ_FSSJ.geteFormatDate()
        YJ_RWDXDZ.text = workOrder!!.YJ_RWDXDZ
        YJ_LXRXM.text = workOrder!!.YJ_LXRXM
        YJ_LXRYDDH.text = workOrder!!.YJ_LXRYDDH
        YJ_RWXXLX.text = workOrder!!.YJ_RWXXLX
        YJ_YDGZSJ.text = workOrder!!.YJ_YDGZSJ.geteFormatDate()
        YJ_WCSX.text = workOrder!!.YJ_WCSX.geteFormatDate()
        YJ_ZRR.text = workOrder!!.YJ_ZRR
        YJ_JDRMC.text = workOrder!!.YJ_JDRMC
        YJ_JDSJ.text = workOrder!!.YJ_JDSJ.geteFormatDate()
        YJ_YJNR.text = workOrder!!.YJ_YJNR
        YJ_ZT.text = workOrder!!.YJ_ZT

        imgShower.showCamera = false
        imgShower.enableDel = false

        // Null or blank image fields are skipped. With TP1 set and TP2 blank, the viewer gets a
        // one-element list. With both blank, the list is never assigned and the viewer keeps its
        // own default.
        val imgUrl = mutableListOf<String>()
        if (!workOrder!!.WBSJ_TP1.isNullOrBlank())
            imgUrl.add(workOrder!!.WBSJ_TP1!!)
        if (!workOrder!!.WBSJ_TP2.isNullOrBlank())
            imgUrl.add(workOrder!!.WBSJ_TP2!!)
        if(!imgUrl.isEmpty()) imgShower.list = imgUrl
        imgShower.onItemClickListener = InProcessImageClickListener(this)

        bt.setOnClickListener(InProcessDetailClickListener(this))

    }

}
