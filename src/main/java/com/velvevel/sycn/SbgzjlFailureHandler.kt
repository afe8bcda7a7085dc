/*
 * Reports SBDA as failed (-1) on any SBGZJL upload error, ignoring the throwable.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

object SbgzjlFailureHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA", -1))
    }

}
