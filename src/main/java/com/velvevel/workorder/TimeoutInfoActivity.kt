/*
 * Detail screen for one timed-out order. onCreate shows progress and posts the order's YJ_ZJ,
 * YXDID and GLCID to gdbXqPath, and the fetched order goes to TimeoutInfoSuccessConsumer or the
 * error to TimeoutInfoErrorConsumer. ok posts the same keys plus the current user's name and id to
 * gdbJdPath, and TimeoutInfoConfirmHandler or TimeoutInfoErrorHandler receives the outcome. The
 * companion functions getOrder and bindOrder expose the order and the view filling as static calls
 * that take the activity.
 */
package com.velvevel.workorder

import android.os.Bundle
import android.util.Log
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
        // A missing extra, or one that is not a WorkOrder, makes this cast throw.
        order = intent.getSerializableExtra(IntentKeys.KEY_DATA) as WorkOrder
        val position = intent.getIntExtra(IntentKeys.KEY_POSITION, -1)

        setContentView(R.layout.activity_timeout_info)
        val map = HashMap<String, Any?>().apply {
            put("YJ_ZJ", order!!.YJ_ZJ)
            put("YXDID", order!!.YXDID)
            put("GLCID", order!!.GLCID)
        }
        showProgress()
        // Single.create defers the post until subscribe, so the request starts on the next line.
        val orderSingle: Single<WorkOrder> = Single.create(JsonPostSubscriber(map, ApiPaths.gdbXqPath))
        orderSingle.io_main().subscribe(TimeoutInfoSuccessConsumer<Any>(this), TimeoutInfoErrorConsumer<Any>(this))
    }


    /**
     * Takes a View so it can serve as a click handler; a null order or user throws while the map
     * is built, after progress is already shown.
     */
    fun ok(view: View) {
        showProgress()
        val params = HashMap<String, Any?>().apply {
            put("YJ_ZJ", order!!.YJ_ZJ)
            put("YH_MC", user!!.yH_MC!!)
            put("YH_ZJ", user!!.yH_ZJ!!)
            put("YXDID", order!!.YXDID)
            put("GLCID", order!!.GLCID)
        }
        // The handlers are positional, so TimeoutInfoErrorHandler receives errors and
        // TimeoutInfoConfirmHandler the response.
        Single.create(StringPostSingle(params, ApiPaths.gdbJdPath)).io_main().subscribeBy(TimeoutInfoErrorHandler(this), TimeoutInfoConfirmHandler(this))
    }


    companion object {
        @JvmStatic fun getOrder(activity: TimeoutInfoActivity) = activity.order

        @JvmStatic
        fun bindOrder(activity: TimeoutInfoActivity, order: WorkOrder) {
            activity.YJ_DH.text = order.YJ_DH
            activity.YJ_FJR.text = order.YJ_FJR
            activity.YJ_FSSJ.text = order.YJ_FSSJ.geteFormatDate()
            activity.YJ_RWDXDZ.text = order.YJ_RWDXDZ
            activity.YJ_LXRXM.text = order.YJ_LXRXM
            activity.YJ_LXRYDDH.text = order.YJ_LXRYDDH
            activity.YJ_RWXXLX.text = order.YJ_RWXXLX
            activity.YJ_YDGZSJ.text = order.YJ_YDGZSJ.geteFormatDate()
            activity.YJ_WCSX.text = order.YJ_WCSX.geteFormatDate()
            activity.YJ_ZRR.text = order.YJ_ZRR
            activity.YJ_JDRMC.text = order.YJ_JDRMC
            activity.YJ_JDSJ.text = order.YJ_JDSJ.geteFormatDate()
            activity.YJ_YJNR.text = order.YJ_YJNR

            // The image view is display-only here, with no camera tile and no deleting.
            activity.imgShower.setShowCamera(false)
            activity.imgShower.setEnableDel(false)
            // Images are kept in order, TP1 then TP2, and blank ones are skipped; with TP1 blank
            // and TP2 set the list holds one item, and with both blank the shower's list is left
            // as it was.
            val list = mutableListOf<String>()
            if (!order.WBSJ_TP1.isNullOrBlank()) list.add(order.WBSJ_TP1!!)
            if (!order.WBSJ_TP2.isNullOrBlank()) list.add(order.WBSJ_TP2!!)
            if (!list.isEmpty()) {
                Log.d("log", "ddddddddddddddddddddddddddddddddddddddddddddddddddddddd")
                activity.imgShower.setList(list)
            }
            activity.imgShower.setOnItemClickListener(TimeoutImageClickListener(activity))
        }
    }
}
