/*
 * Fills one list row from a WorkOrder: four text fields are set by view id, and the ZYX and JPX
 * flags decide whether the Zyx and Jpx views show.
 */
package com.velvevel.workorder

import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import xui.Holder

object WorkOrderViewBinder : (Holder, WorkOrder, Int) -> Unit {

    override fun invoke(holder: Holder, item: WorkOrder, position: Int) {
        holder.setText(R.id.YJ_RWXXLX, item.YJ_RWXXLX)
        holder.setText(R.id.YJ_FSSJ, item.YJ_FSSJ)
        holder.setText(R.id.YJ_ZT, item.YJ_ZT)
        holder.setText(R.id.YJ_RWDXDZ, item.YJ_RWDXDZ)
        holder.setVisible(R.id.Zyx, item.ZYX)
        holder.setVisible(R.id.Jpx, item.JPX)
    }
}
