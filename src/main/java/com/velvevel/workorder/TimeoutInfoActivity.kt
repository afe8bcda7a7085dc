package com.velvevel.workorder

import android.os.Bundle
import android.view.View
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import http.ApiPaths
import http.StringPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_timeout_info.*
import xui.geteFormatDate

class TimeoutInfoActivity : BaseActivity() {
    private var order: WorkOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if KEY_DATA is missing or not a WorkOrder.
        order = intent.getSerializableExtra(IntentKeys.KEY_DATA) as WorkOrder
        val position = intent.getIntExtra(IntentKeys.KEY_POSITION, -1)

        setContentView(R.layout.activity_timeout_info)
        // The detail request is keyed by the order's YJ_ZJ, YXDID and GLCID. The values may be
        // null, hence Any?.
        val map = HashMap<String, Any?>().apply {
            put("YJ_ZJ", order!!.yJ_ZJ)
            put("YXDID", order!!.yXDID)
            put("GLCID", order!!.gLCID)
        }
        showProgress()
        val orderSingle: Single<WorkOrder> = Single.create(OrderDetailOnSubscribe(map, ApiPaths.getGdbXqPath()))
        orderSingle.io_main().subscribe(TimeoutInfoSuccessConsumer(this), TimeoutInfoErrorConsumer(this))
    }


    /**
     * Confirms the order by posting its keys plus the current user's name and key. Both user
     * fields must be set, or !! throws.
     */
    fun ok(view: View) {
        showProgress()
        val params = HashMap<String, Any?>().apply {
            put("YJ_ZJ", order!!.yJ_ZJ)
            put("YH_MC", user!!.yH_MC!!)
            put("YH_ZJ", user!!.yH_ZJ!!)
            put("YXDID", order!!.yXDID)
            put("GLCID", order!!.gLCID)
        }
        val stringPostSingle: io.reactivex.Single<String> = Single.create(StringPostSingle(params, ApiPaths.getGdbJdPath()))
        stringPostSingle.io_main().subscribeBy(TimeoutInfoErrorHandler(this), TimeoutInfoConfirmHandler(this))
    }


    companion object {

        @JvmStatic
        fun bindOrder(activity: TimeoutInfoActivity, order: WorkOrder) {
            activity.YJ_DH.text = order.yJ_DH
            activity.YJ_FJR.text = order.yJ_FJR
            activity.YJ_FSSJ.text = order.yJ_FSSJ.geteFormatDate()
            activity.YJ_RWDXDZ.text = order.yJ_RWDXDZ
            activity.YJ_LXRXM.text = order.yJ_LXRXM
            activity.YJ_LXRYDDH.text = order.yJ_LXRYDDH
            activity.YJ_RWXXLX.text = order.yJ_RWXXLX
            activity.YJ_YDGZSJ.text = order.yJ_YDGZSJ.geteFormatDate()
            activity.YJ_WCSX.text = order.yJ_WCSX.geteFormatDate()
            activity.YJ_ZRR.text = order.yJ_ZRR
            activity.YJ_JDRMC.text = order.yJ_JDRMC
            activity.YJ_JDSJ.text = order.yJ_JDSJ.geteFormatDate()
            activity.YJ_YJNR.text = order.yJ_YJNR

            // A read-only viewer, with no camera entry and no delete.
            activity.imgShower.setShowCamera(false)
            activity.imgShower.setEnableDel(false)
            // Only non-blank picture paths are kept. With none, setList is not called and the
            // viewer keeps whatever list it already had.
            val list = mutableListOf<String>()
            if (!order.wBSJ_TP1.isNullOrBlank()) list.add(order.wBSJ_TP1!!)
            if (!order.wBSJ_TP2.isNullOrBlank()) list.add(order.wBSJ_TP2!!)
            if (!list.isEmpty()) {
                android.databinding.a.a_2.b("ddddddddddddddddddddddddddddddddddddddddddddddddddddddd")
                activity.imgShower.setList(list)
            }
            activity.imgShower.setOnItemClickListener(TimeoutImageClickListener(activity))
        }
    }
}
