/*
 * Opens ProgessedOrderInfoctivity with request code 0 for a tapped row, passing that row's order
 * and position as extras; the index must be a Number or the cast throws.
 */
package com.velvevel.workorder

import base.IntentKeys
import org.jetbrains.anko.startActivityForResult

class OpenProcessedOrderAction(private val activity: ProcessedActivity) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        val position = (index as Number).toInt()
        activity.startActivityForResult<ProgessedOrderInfoctivity>(
            0,
            IntentKeys.order to activity.dataAdapter.getItem(position),
            IntentKeys.position to position
        )
    }
}
