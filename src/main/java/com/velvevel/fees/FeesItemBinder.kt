package com.velvevel.fees

import android.view.View
import android.widget.CheckBox
import android.widget.Li
import com.saifan.wyy_ydkf_sy.R
import xui.DataAdapter
import xui.Holder

class FeesItemBinder(val activity: FeesActivity) : Function3<Holder, MonthFees, Int, Unit> {
    /**
     * Binds one month row; a fresh child adapter is built on every bind, so recycled rows never
     * show another month's fees.
     */
    override fun invoke(holder: Holder, group: MonthFees, position: Int) {

        // views are looked up once and cached in the holder's sparse array
        var feesView: View? = holder.sparseArray.get(R.id.feesLi)
        if (feesView == null) {
            feesView = holder.itemView.findViewById(R.id.feesLi)
            holder.sparseArray.put(R.id.feesLi, feesView)
        }
        val feesLi = feesView as Li

        val feesAdapter = DataAdapter(R.layout.fees_item, FeesSubItemBinder(this, holder, group))

        feesLi.adapter = feesAdapter

        feesAdapter.addAll(group.fees)

        var checkView: View? = holder.sparseArray.get(R.id.m_checkbox)
        if (checkView == null) {
            checkView = holder.itemView.findViewById(R.id.m_checkbox)
            holder.sparseArray.put(R.id.m_checkbox, checkView)
        }
        val checkBox = checkView as CheckBox
        checkBox.text = group.month

        // No listener is set while isChecked takes the month's state, so binding a recycled row
        // changes no fee; the month's listener is set afterwards and runs on the user's taps.
        checkBox.setOnCheckedChangeListener(null)

        checkBox.isChecked = group.ischeck
        checkBox.setOnCheckedChangeListener(FeesCheckListener(group, feesLi, this, holder, group))

        holder.setText(R.id.m_count,group.count.toString())

    }
}
