/*
 * Opens PaidDetailsActivity for a tapped position, passing that adapter row under the DATA extra
 * key.
 */
package com.velvevel.fees

import base.ConstantUtil
import org.jetbrains.anko.startActivity

/**
 * Opens the details of the tapped receipt.
 */
class PaidItemClickHandler(private val activity: PaidRecordActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.startActivity<PaidDetailsActivity>(ConstantUtil.DATA to activity.dataAdapter.getItem(position))
    }
}
