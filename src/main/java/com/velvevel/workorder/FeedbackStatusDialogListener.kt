/*
 * Applies the picked progressOptions entry, so the zt text and gdb.YJ_WCZT get the same string,
 * then closes the dialog. which must be a valid index into progressOptions.
 */
package com.velvevel.workorder

import android.content.DialogInterface
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

class FeedbackStatusDialogListener(private val activity: FeedbackActivity) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.findViewById<TextView>(R.id.zt).text = activity.progressOptions[which]
        activity.gdb.YJ_WCZT = activity.progressOptions[which]
        dialog.dismiss()
    }
}
