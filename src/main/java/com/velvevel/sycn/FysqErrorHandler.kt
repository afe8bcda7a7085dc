/*
 * Reports any FYSQ sync failure as status -1 on the default EventBus.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

internal object FysqErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("FYSQ", -1))
    }
}
