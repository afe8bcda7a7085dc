/*
 * Supplies the two pages of ProgessedOrderInfoctivity. Position 0 shows the order's fields in
 * OrderInfoFragment, and every other position builds WorkOrderDetailFragment from the same order
 * and the activity's user, which must be non-null.
 */
package com.velvevel.workorder

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class OrderInfoPagerAdapter(private val activity: ProgessedOrderInfoctivity, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                OrderInfoFragment(activity.order)
            }
            else -> {
                WorkOrderDetailFragment(activity.order, activity.user!!)
            }
        }
    }
}
