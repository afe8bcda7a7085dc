/*
 * Fills one finished-order row with the same four text fields as the pending list, then sets the
 * state icon from wgUpload: yi_tong_bu when it is true, wei_tong_bu otherwise.
 */
package com.velvevel.workorder

import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import xui.Holder

object ProcessedOrderBinder : (Holder, WorkOrder, Int) -> Unit {
    override fun invoke(holder: Holder, item: WorkOrder, position: Int) {
        holder.setText(R.id.YJ_RWXXLX, item.YJ_RWXXLX)
        holder.setText(R.id.YJ_FSSJ, item.YJ_FSSJ)
        holder.setText(R.id.YJ_ZT, item.YJ_ZT)
        holder.setText(R.id.YJ_RWDXDZ, item.YJ_RWDXDZ)
        val state = holder.getImageView(R.id.state)
        if (item.wgUpload) {
            state.setImageResource(R.mipmap.yi_tong_bu)
        } else {
            state.setImageResource(R.mipmap.wei_tong_bu)
        }
    }
}
