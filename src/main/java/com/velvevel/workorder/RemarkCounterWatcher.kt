/*
 * After each edit of the watched RepairActivity field, sets nr_conut to the current length over
 * 200; the other two watcher callbacks do nothing.
 */
package com.velvevel.workorder

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

class RemarkCounterWatcher(private val activity: RepairActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        activity.findViewById<TextView>(R.id.nr_conut).text = "${s.length}/200"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
