/*
 * Reports any ZBJS sync failure as status -1 on the default EventBus.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

internal object ZbjsErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("ZBJS", -1))
    }
}
