/*
 * Row-click callback that opens InProcessOrderInfoActivity with request code 0, passing the
 * adapter's order at that position and the position itself.
 */
package com.velvevel.workorder

import base.IntentKeys
import org.jetbrains.anko.startActivityForResult

class OrderItemClickHandler(private val activity: InProcessActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.startActivityForResult<InProcessOrderInfoActivity>(
                0,
                IntentKeys.workOrderKey to activity.dataAdapter.getItem(position),
                IntentKeys.positionKey to position
        )
    }
}
