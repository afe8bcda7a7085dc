/*
 * Opens OrderInfoActivity with request code 0 for a tapped row, passing that row's order and its
 * position as extras; the index argument must be a Number.
 */
package com.velvevel.workorder

import android.content.Intent
import base.IntentKeys

class OpenOrderAction(private val activity: PendingActivity) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        val position = (index as Number).toInt()
        val intent = Intent(activity, OrderInfoActivity::class.java)
        intent.putExtra(IntentKeys.order, activity.dataAdapter.getItem(position))
        intent.putExtra(IntentKeys.position, position)
        activity.startActivityForResult(intent, 0)
    }
}
