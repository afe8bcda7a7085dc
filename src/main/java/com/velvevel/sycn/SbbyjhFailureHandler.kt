package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

/**
 * Failure is reported under SBDA, the same tag as the SBGZJL and SBXCJL uploads.
 */
object SbbyjhFailureHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA", -1))
    }

}
