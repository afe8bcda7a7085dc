/*
 * Shows or hides the my layout whenever the group's selection changes.
 */
package com.velvevel.workorder

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.saifan.wyy_ydkf_sy.R

class FeedbackRadioListener(private val activity: FeedbackActivity) : RadioGroup.OnCheckedChangeListener {

    /**
     * checkedId is ignored and radio5's own state decides: when radio5 is checked the layout is
     * GONE, and any other choice makes it VISIBLE.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (activity.findViewById<RadioButton>(R.id.radio5).isChecked) {
            activity.findViewById<LinearLayout>(R.id.my).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.my).visibility = View.VISIBLE
        }
    }
}
