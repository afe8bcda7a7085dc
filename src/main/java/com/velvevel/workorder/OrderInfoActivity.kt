/*
 * Shows the full detail of one work order and posts an action on it. onCreate reads the order from
 * the intent and posts its YJ_ZJ, YXDID and GLCID to the detail path; the success and error
 * consumers receive this activity. The companion's static accessors let code outside the class
 * reach the private workOrder and bindOrder. ok sends the same order keys plus the user's YH_MC
 * and YH_ZJ to a second path, so it depends on onCreate having set workOrder and on user being
 * present.
 */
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
import kotlinx.android.synthetic.main.activity_order_info.*
import xui.geteFormatDate

class OrderInfoActivity : BaseActivity() {

    private var workOrder: WorkOrder? = null

    /**
     * Overwrites each listed text field from the given order and rebuilds the image list on every
     * call. Dates pass through geteFormatDate, and only non-blank image fields are shown.
     */
    fun bindOrder(workOrder: WorkOrder) {
        YJ_DH.text = workOrder.YJ_DH
        YJ_FJR.text = workOrder.YJ_FJR
        YJ_FSSJ.text = workOrder.YJ_FSSJ.geteFormatDate()
        YJ_RWDXDZ.text = workOrder.YJ_RWDXDZ
        YJ_LXRXM.text = workOrder.YJ_LXRXM
        YJ_LXRYDDH.text = workOrder.YJ_LXRYDDH
        YJ_RWXXLX.text = workOrder.YJ_RWXXLX
        YJ_YDGZSJ.text = workOrder.YJ_YDGZSJ.geteFormatDate()
        YJ_WCSX.text = workOrder.YJ_WCSX.geteFormatDate()
        YJ_ZRR.text = workOrder.YJ_ZRR
        YJ_JDRMC.text = workOrder.YJ_JDRMC
        YJ_JDSJ.text = workOrder.YJ_JDSJ.geteFormatDate()
        YJ_YJNR.text = workOrder.YJ_YJNR
        YJ_ZT.text = workOrder.YJ_ZT

        imgShower.showCamera = false
        imgShower.enableDel = false
        val imgUrl = mutableListOf<String>()
        if (!workOrder.WBSJ_TP1.isNullOrBlank())
            imgUrl.add(workOrder.WBSJ_TP1!!)


        if (!workOrder.WBSJ_TP2.isNullOrBlank())
            imgUrl.add(workOrder.WBSJ_TP2!!)

        if(!imgUrl.isEmpty()) imgShower.list = imgUrl

        imgShower.onItemClickListener = OrderInfoImageClickListener(this)
    }

    fun ok(view: View) {
        showProgress()
        val params = hashMapOf<String, Any?>()
        // These !! operators throw if workOrder was never set or if user, YH_MC or YH_ZJ is null,
        // and by then the progress indicator is already showing.
        params.put("YJ_ZJ", workOrder!!.YJ_ZJ)
        params.put("YH_MC", user!!.YH_MC!!)
        params.put("YH_ZJ", user!!.YH_ZJ!!)
        params.put("YXDID", workOrder!!.YXDID)
        params.put("GLCID", workOrder!!.GLCID)

        // rxkotlin's subscribeBy takes onError first, so AcceptFailureHandler receives the failure
        // and AcceptSuccessHandler receives the response.
        Single.create(StringPostSingle(params, ApiPaths.gdbJdPath))
                .io_main()
                .subscribeBy(AcceptFailureHandler(this), AcceptSuccessHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workOrder = intent.getSerializableExtra(IntentKeys.workOrderKey()) as WorkOrder
        val position = intent.getIntExtra(IntentKeys.positionKey(), -1)
        setContentView(R.layout.activity_order_info)

        val params = hashMapOf<String, Any?>()
        params.put("YJ_ZJ", workOrder!!.YJ_ZJ)
        params.put("YXDID", workOrder!!.YXDID)
        params.put("GLCID", workOrder!!.GLCID)

        showProgress()
        // RxJava's plain subscribe takes onSuccess first, the reverse of the argument order used
        // in ok.
        Single.create(WorkOrderRequest<WorkOrder>(params, ApiPaths.gdbXqPath))
                .io_main()
                .subscribe(OrderInfoSuccessConsumer<Any>(this), OrderInfoErrorConsumer<Any>(this))
    }

    companion object {
        @JvmStatic fun getWorkOrder(activity: OrderInfoActivity) = activity.workOrder
        @JvmStatic fun setWorkOrder(activity: OrderInfoActivity, workOrder: WorkOrder?) { activity.workOrder = workOrder }
        @JvmStatic fun bindOrder(activity: OrderInfoActivity, workOrder: WorkOrder) = activity.bindOrder(workOrder)
    }

}
