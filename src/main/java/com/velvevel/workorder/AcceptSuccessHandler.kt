/*
 * Handles a successful accept response by hiding progress, then stamping the activity's work order
 * with the current user and accept details before saving it asynchronously.
 */
package com.velvevel.workorder

import org.jetbrains.anko.doAsync
import xui.getString17
import java.util.Date

internal class AcceptSuccessHandler(@JvmField val activity: OrderInfoActivity) : Function1<String, Unit> {

    override fun invoke(response: String) {
        activity.hideProgress()
        OrderInfoActivity.getWorkOrder(activity)?.apply {
            // Each block re-fetches the order, so a null order skips that field, while a null
            // user, name or id throws.
            YJ_JDRMC = activity.user!!.yH_MC!!
        }
        OrderInfoActivity.getWorkOrder(activity)?.apply {
            YJ_JDRDM = activity.user!!.yH_ZJ!!
        }
        OrderInfoActivity.getWorkOrder(activity)?.apply {
            // The accept time is today's date formatted by getString17, and the status starts at
            // 0% complete.
            YJ_JDSJ = Date().getString17()
        }
        OrderInfoActivity.getWorkOrder(activity)?.apply {
            YJ_WCZT = "已完成0%"
        }
        activity.doAsync(task = SaveOrderAction(this))
    }
}
