/*
 * Hides the layout_change panel, shows iv_change again and calls attachBydsWatcher for the same
 * zbjs.
 */
package com.velvevel.meter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.saifan.wyy_ydkf_sy.R
import data.bean.ZBJS

internal class HideChangeClickListener(
        private val activity: MeterInputActivity,
        private val zbjs: ZBJS
) : View.OnClickListener {
    override fun onClick(v: View) {
        (activity.getView(R.id.layout_change) as LinearLayout).visibility = View.GONE
        (activity.getView(R.id.iv_change) as ImageView).visibility = View.VISIBLE
        // Reverses the clearBydsWatcher call made by ShowChangeClickListener.
        activity.attachBydsWatcher(zbjs)
    }
}
