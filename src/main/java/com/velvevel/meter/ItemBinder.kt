/*
 * Binds each ZBJS row by putting its ZBJS_BDM into the row's textView.
 */
package com.velvevel.meter

import com.saifan.wyy_ydkf_sy.R
import data.bean.ZBJS
import xui.Holder

object ItemBinder: (Holder, ZBJS, Int)-> Unit {
    override fun invoke(holder: Holder, dataItem: ZBJS, position: Int) {
        holder.getTextView(R.id.textView).text = dataItem.ZBJS_BDM
    }
}
