package com.velvevel.workorder

import xui.getString17
import java.util.Date

internal class AcceptSuccessHandler(private val activity: OrderInfoActivity) : Function1<String, Unit> {

    /**
     * The response string is ignored. Each field update is skipped when getWorkOrder returns null.
     */
    override fun invoke(`it`: String) {
        activity.hideProgress()
        OrderInfoActivity.getWorkOrder(activity)?.apply {
            // Records the current user as acceptor, the accept time and a 0% progress status
            // before SaveOrderAction is passed on below.
            yJ_JDRMC = activity.user!!.yH_MC!!
        }
        OrderInfoActivity.getWorkOrder(activity)?.apply {
            yJ_JDRDM = activity.user!!.yH_ZJ!!
        }
        OrderInfoActivity.getWorkOrder(activity)?.apply {
            yJ_JDSJ = Date().getString17()
        }
        OrderInfoActivity.getWorkOrder(activity)?.apply {
            yJ_WCZT = "已完成0%"
        }
        org.jetbrains.anko.d.a(activity, null, SaveOrderAction(this), 1)
    }
}
