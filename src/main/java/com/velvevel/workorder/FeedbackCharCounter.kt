/*
 * Shows the current length of the edited text in nrConut, so 37 characters display as "37/200".
 */
package com.velvevel.workorder

import android.text.Editable
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

class FeedbackCharCounter(private val activity: FeedbackActivity) : (Editable) -> Unit {

    override fun invoke(text: Editable) {
        activity.findViewById<TextView>(R.id.nrConut).text = text.length.toString() + "/200"
    }
}
