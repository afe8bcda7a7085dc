/*
 * Fills a read-only fee row with four FYSQ text fields; unlike FeesSubItemBinder, it binds no
 * check box, so the paid flag is neither shown nor changed.
 */
package com.velvevel.fees

import com.saifan.wyy_ydkf_sy.R
import data.bean.FYSQ
import xui.Holder

object ReadOnlyFeesItemBinder : (Holder, FYSQ, Int) -> Unit {
    override fun invoke(holder: Holder, item: FYSQ, position: Int) {
        holder.setText(R.id.FYSQ_SFXMMC, item.FYSQ_SFXMMC)
        holder.setText(R.id.FYSQ_QSJE, item.FYSQ_QSJE)
        holder.setText(R.id.FYSQ_ZNJQS, item.FYSQ_ZNJQS)
        holder.setText(R.id.FYSQ_HJJE, item.FYSQ_HJJE)
    }
}
