/*
 * Toggles the je view from a compound button: checking shows it, and unchecking sets GONE so it
 * also stops taking layout space.
 */
package com.velvevel.workorder

import android.view.View
import android.widget.CompoundButton
import com.saifan.wyy_ydkf_sy.R
import com.zhy.android.percent.support.PercentFrameLayout

class FeedbackCheckListener(private val activity: FeedbackActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The view is looked up again on every change, so the listener keeps no view reference.
        if (isChecked) {
            activity.findViewById<PercentFrameLayout>(R.id.je).visibility = View.VISIBLE
        } else {
            activity.findViewById<PercentFrameLayout>(R.id.je).visibility = View.GONE
        }
    }
}
