/*
 * Binds a list row by putting the device's SBDA_SBBH into the row's textView; the position is
 * unused.
 */
package com.velvevel.device

import com.saifan.wyy_ydkf_sy.R
import data.bean.SBDA
import xui.Holder

internal object DeviceItemBinder : Function3<Holder, SBDA, Int, Unit> {
    override fun invoke(holder: Holder, device: SBDA, position: Int) {
        holder.getTextView(R.id.textView).text = device.SBDA_SBBH
    }
}
