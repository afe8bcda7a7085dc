/*
 * Reports SBDA as failed (-1) on any SBXCJL upload error, ignoring the throwable.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

object SbxcjlFailureHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA", -1))
    }
}
