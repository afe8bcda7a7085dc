/*
 * After a save, shows a PaySuccessDialog with the pay type, the current total text and two
 * customer fields, then refreshes and reloads the fees.
 */
package com.velvevel.fees

import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

class FeesSaveDoneRunnable(private val action: FeesSaveAction) : Runnable {
    override fun run() {
        PaySuccessDialog(action.activity,action.payType.payType,
                action.activity.findViewById<TextView>(R.id.total).text.toString(),
                action.activity.customer.KHDA_KHMC,
                action.activity.customer.FJDA_FJID).show()

        action.activity.refresh()

        action.activity.loadFees()

        // The total is reset last because the dialog above has already read the old total text.
        action.activity.findViewById<TextView>(R.id.total).text = "0.00"
    }
}
