/*
 * Supplies the four pages of a device screen, each a fragment built around the same SBDA device.
 */
package com.velvevel.device

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import data.bean.SBDA

class DevicePagerAdapter(activity: DeviceActivity, fm: FragmentManager,
                         private val device: SBDA): FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return 4
    }

    /**
     * Positions 0 to 3 map in order to the four Device*Fragment classes, so 2 gives
     * DeviceRepairFragment; the pager only requests positions below getCount.
     */
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> DeviceInfoFragment(device)
            1 -> DeviceMaintenanceFragment(device)
            2 -> DeviceRepairFragment(device)
            3 -> DeviceCheckFragment(device)
            else -> BlankFragment()
        }
    }
}
