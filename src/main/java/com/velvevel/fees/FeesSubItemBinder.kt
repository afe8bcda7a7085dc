/*
 * Binds one fee row by copying four FYSQ fields into text views and linking the row's check box to
 * that fee through a FeeCheckedListener.
 */
package com.velvevel.fees

import android.view.View
import android.widget.CheckBox
import com.saifan.wyy_ydkf_sy.R
import data.bean.FYSQ
import xui.Holder

class FeesSubItemBinder(val parent: FeesItemBinder, holder: Holder,
                        month: MonthFees) : Function3<Holder, FYSQ, Int, Unit> {
    override fun invoke(holder: Holder, fee: FYSQ, position: Int) {

        holder.setText(R.id.FYSQ_SFXMMC, fee.FYSQ_SFXMMC)
        holder.setText(R.id.FYSQ_QSJE, fee.FYSQ_QSJE)
        holder.setText(R.id.FYSQ_ZNJQS, fee.FYSQ_ZNJQS)
        holder.setText(R.id.FYSQ_HJJE, fee.FYSQ_HJJE)

        // view is looked up once and cached in the holder's sparse array
        var checkView: View? = holder.sparseArray.get(R.id.check)
        if (checkView == null) {
            checkView = holder.itemView.findViewById(R.id.check)
            holder.sparseArray.put(R.id.check, checkView)
        }
        val checkBox = checkView as CheckBox
        // The listener is set before the check state is restored, so a change event fired by
        // setChecked reaches this fee's listener, not one left over from a recycled row's earlier
        // item.
        checkBox.setOnCheckedChangeListener(FeeCheckedListener(this, fee))
        holder.setChecked(R.id.check, fee.paid)

    }
}
