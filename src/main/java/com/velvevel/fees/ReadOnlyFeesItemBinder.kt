package com.velvevel.fees

import com.saifan.wyy_ydkf_sy.R
import data.bean.FYSQ
import xui.Holder

object ReadOnlyFeesItemBinder : (Holder, FYSQ, Int) -> Unit {
    /**
     * Same fields as FeesSubItemBinder, without the paid checkbox.
     */
    override fun invoke(holder1: Holder, item: FYSQ, position: Int) {
        holder1.setText(R.id.FYSQ_SFXMMC, item.FYSQ_SFXMMC)
        holder1.setText(R.id.FYSQ_QSJE, item.FYSQ_QSJE)
        holder1.setText(R.id.FYSQ_ZNJQS, item.FYSQ_ZNJQS)
        holder1.setText(R.id.FYSQ_HJJE, item.FYSQ_HJJE)
    }
}
