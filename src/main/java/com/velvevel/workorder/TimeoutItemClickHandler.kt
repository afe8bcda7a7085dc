/*
 * Opens TimeoutInfoActivity for the tapped row with request code 0, passing both the adapter's
 * WorkOrder at that position and the position itself.
 */
package com.velvevel.workorder

import base.IntentKeys
import org.jetbrains.anko.startActivityForResult

class TimeoutItemClickHandler(private val activity: TimeoutActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        activity.startActivityForResult<TimeoutInfoActivity>(0,
                IntentKeys.getWorkOrderKey() to activity.dataAdapter.getItem(position),
                IntentKeys.getPositionKey() to position)
    }
}
