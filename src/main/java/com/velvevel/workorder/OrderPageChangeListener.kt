/*
 * Keeps the two radio buttons in step with the pager: selecting page 0 checks radioButton1 and any
 * other page checks radioButton2, so the tabs follow swipes.
 */
package com.velvevel.workorder

import android.support.v4.view.ViewPager
import android.widget.RadioButton
import com.saifan.wyy_ydkf_sy.R

class OrderPageChangeListener(private val activity: ProgessedOrderInfoctivity) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 0) {
            activity.findViewById<RadioButton>(R.id.radioButton1).isChecked = true
        } else {
            activity.findViewById<RadioButton>(R.id.radioButton2).isChecked = true
        }
    }
}
