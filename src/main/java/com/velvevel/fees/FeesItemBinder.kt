package com.velvevel.fees

import android.view.View
import android.widget.CheckBox
import android.widget.Li
import com.saifan.wyy_ydkf_sy.R
import xui.DataAdapter
import xui.Holder

class FeesItemBinder(val activity: FeesActivity) : Function3<Holder, MF, Int, Unit> {
    /**
     * Binds one month row; a fresh child adapter is built on every bind, so recycled rows never
     * show another month's fees.
     */
    override fun invoke(holder: Holder, mouth: MF, position: Int) {

        // views are looked up once and cached in the holder's sparse array
        var feesView: View? = holder.sparseArray.get(R.id.feesLi)
        if (feesView == null) {
            feesView = holder.itemView.findViewById(R.id.feesLi)
            holder.sparseArray.put(R.id.feesLi, feesView)
        }
        val feesLi = feesView as Li

        val feesAdapter = DataAdapter(R.layout.fees_item, FeesSubItemBinder(this, holder, mouth))

        feesLi.adapter = feesAdapter

        feesAdapter.addAll(mouth.f)

        var checkView: View? = holder.sparseArray.get(R.id.m_checkbox)
        if (checkView == null) {
            checkView = holder.itemView.findViewById(R.id.m_checkbox)
            holder.sparseArray.put(R.id.m_checkbox, checkView)
        }
        val checkBox = checkView as CheckBox
        checkBox.text = mouth.m

        // No listener is set while isChecked takes the month's state, so binding a recycled row
        // changes no fee; the month's listener is set afterwards and runs on the user's taps.
        checkBox.setOnCheckedChangeListener(null)

        checkBox.isChecked = mouth.ischeck
        checkBox.setOnCheckedChangeListener(FeesCheckListener(mouth, feesLi, this, holder, mouth))

        holder.setText(R.id.m_count,mouth.count.toString())

    }
}
