/*
 * Fills one pending-order row: four text fields are copied as they are, with YJ_FSSJ left
 * unformatted, and the Zyx and Jpx views follow the ZYX and JPX flags.
 */
package com.velvevel.workorder

import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import xui.Holder

object PendingOrderBinder : (Holder, WorkOrder, Int) -> Unit {
    override fun invoke(holder: Holder, item: WorkOrder, position: Int) {
        holder.setText(R.id.YJ_RWXXLX, item.YJ_RWXXLX)
        holder.setText(R.id.YJ_FSSJ, item.YJ_FSSJ)
        holder.setText(R.id.YJ_ZT, item.YJ_ZT)
        holder.setText(R.id.YJ_RWDXDZ, item.YJ_RWDXDZ)
        holder.setVisible(R.id.Zyx, item.ZYX)
        holder.setVisible(R.id.Jpx, item.JPX)
    }
}
