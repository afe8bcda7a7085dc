package com.velvevel.device

import com.saifan.wyy_ydkf_sy.R
import data.bean.SBDA
import xui.Holder

internal object DeviceItemBinder : Function3<Holder, SBDA, Int, Unit> {
    /**
     * Each row shows only SBDA_SBBH of its item.
     */
    override fun invoke(h: Holder, s: SBDA, position: Int) {
        h.getTextView(R.id.textView).text = s.SBDA_SBBH
    }
}
