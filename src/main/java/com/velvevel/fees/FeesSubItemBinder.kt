package com.velvevel.fees

import android.view.View
import android.widget.CheckBox
import com.saifan.wyy_ydkf_sy.R
import data.bean.FYSQ
import xui.Holder

class FeesSubItemBinder(val parent: FeesItemBinder, holder: Holder,
                        mouth: MF) : Function3<Holder, FYSQ, Int, Unit> {
    /**
     * Fills one fee line; the listener is rebound on every bind so it always targets this row's
     * fee.
     */
    override fun invoke(holder1: Holder, fee: FYSQ, position: Int) {

        holder1.setText(R.id.FYSQ_SFXMMC, fee.FYSQ_SFXMMC)
        holder1.setText(R.id.FYSQ_QSJE, fee.FYSQ_QSJE)
        holder1.setText(R.id.FYSQ_ZNJQS, fee.FYSQ_ZNJQS)
        holder1.setText(R.id.FYSQ_HJJE, fee.FYSQ_HJJE)

        // view is looked up once and cached in the holder's sparse array
        var checkView: View? = holder1.sparseArray.get(R.id.check)
        if (checkView == null) {
            checkView = holder1.itemView.findViewById(R.id.check)
            holder1.sparseArray.put(R.id.check, checkView)
        }
        val checkBox = checkView as CheckBox
        checkBox.setOnCheckedChangeListener(FeeCheckedListener(this, fee))
        holder1.setChecked(R.id.check, fee.paid)

    }
}
