/*
 * Binds one month group in read-only form. It reuses the cached nested list view, gives it a fresh
 * adapter whose fees are drawn by ReadOnlyFeesItemBinder, and writes the month into the m_checkbox
 * view as plain text.
 */
package com.velvevel.fees

import android.view.View
import android.widget.Li
import com.saifan.wyy_ydkf_sy.R
import xui.DataAdapter
import xui.Holder

object ReadOnlyFeesBinder : (Holder, MonthFees, Int) -> Unit {
    override fun invoke(holder: Holder, group: MonthFees, position: Int) {
        // view is looked up once and cached in the holder's sparse array
        var feesView: View? = holder.sparseArray.get(R.id.feesLi)
        if (feesView == null) {
            feesView = holder.itemView.findViewById(R.id.feesLi)
            holder.sparseArray.put(R.id.feesLi, feesView)
        }
        val feesLi = feesView as Li

        // Each bind builds a new adapter and fills it only with this group's fees.
        val feesAdapter = DataAdapter(R.layout.fees_item_read,
                ReadOnlyFeesItemBinder
        )

        feesLi.adapter = feesAdapter

        feesAdapter.addAll(group.fees)

        holder.setText(R.id.m_checkbox, "    " + group.month)
    }
}
