/*
 * Binds one work order to a list row: four text fields come from the order, and the Zyx and Jpx
 * views are shown or hidden by its ZYX and JPX flags.
 */
package com.velvevel.workorder

import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import xui.Holder

object WorkOrderItemBinder : (Holder, WorkOrder, Int) -> Unit {
    override fun invoke(holder: Holder, order: WorkOrder, position: Int) {
        holder.setText(R.id.YJ_RWXXLX, order.YJ_RWXXLX)
        holder.setText(R.id.YJ_FSSJ, order.YJ_FSSJ)
        holder.setText(R.id.YJ_ZT, order.YJ_ZT)
        holder.setText(R.id.YJ_RWDXDZ, order.YJ_RWDXDZ)
        holder.setVisible(R.id.Zyx, order.ZYX)
        holder.setVisible(R.id.Jpx, order.JPX)
    }
}
