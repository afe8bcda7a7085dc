/*
 * Shows the length of the edited text over 200 in the bzConut view of FeedbackActivity each time
 * it is called.
 */
package com.velvevel.workorder

import android.text.Editable
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

class FeedbackCounterAction(private val activity: FeedbackActivity) : (Editable) -> Unit {
    override fun invoke(text: Editable) {
        activity.findViewById<TextView>(R.id.bzConut).text =
            "${text.length}/200"
    }
}
