/*
 * Opens the meter-change panel: hides the clicked view, shows layout_change and calls
 * clearBydsWatcher for this zbjs, which HideChangeClickListener later re-attaches.
 */
package com.velvevel.meter

import android.view.View
import android.widget.LinearLayout
import com.saifan.wyy_ydkf_sy.R
import data.bean.ZBJS

internal class ShowChangeClickListener(
        private val activity: MeterInputActivity,
        private val zbjs: ZBJS
) : View.OnClickListener {
    override fun onClick(v: View) {
        v.visibility = View.GONE
        (activity.getView(R.id.layout_change) as LinearLayout).visibility = View.VISIBLE
        activity.clearBydsWatcher(zbjs)
    }
}
