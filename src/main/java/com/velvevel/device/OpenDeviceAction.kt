/*
 * Opens DeviceActivity for a clicked position, passing the adapter's item at that position as an
 * extra under IntentKeys.extraKey.
 */
package com.velvevel.device

import base.IntentKeys
import org.jetbrains.anko.startActivity

internal class OpenDeviceAction(private val activity: ChooseDeviceActivity): Function1<Int, Unit> {

    override fun invoke(position: Int) {
        activity.startActivity<DeviceActivity>(IntentKeys.extraKey to activity.adapter.getItem(position))
    }
}
