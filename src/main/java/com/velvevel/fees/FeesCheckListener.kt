/*
 * Ticking or clearing a month's check box sets the month's ischeck flag and the paid flag of each
 * of its fees. It then redraws the nested fee list and rewrites the total view from the activity's
 * sumPaid.
 */
package com.velvevel.fees

import android.widget.CompoundButton
import android.widget.Li
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R
import xui.Holder

class FeesCheckListener(private val group: MonthFees, private val feesLi: Li, private val parent: FeesItemBinder, holder: Holder, month: MonthFees) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        group.ischeck = isChecked
        group.fees.forEach { fee -> fee.paid = isChecked }
        feesLi.adapter!!.notifyDataSetChanged()

        parent.activity.findViewById<TextView>(R.id.total).text = parent.activity.sumPaid().toString()
    }
}
