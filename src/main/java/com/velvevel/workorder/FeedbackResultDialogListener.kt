/*
 * Applies the picked typeOptions entry, so the jg text and gdb.YJ_WCJG get the same string, then
 * closes the dialog. which must be a valid index into typeOptions.
 */
package com.velvevel.workorder

import android.content.DialogInterface
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

class FeedbackResultDialogListener(private val activity: FeedbackActivity) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.findViewById<TextView>(R.id.jg).text = activity.typeOptions[which]
        activity.gdb.YJ_WCJG = activity.typeOptions[which]
        dialog.dismiss()
    }
}
