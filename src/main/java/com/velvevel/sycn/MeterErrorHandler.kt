package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

internal object MeterErrorHandler : (Throwable) -> Unit {

    /**
     * Any failure is reported as sync status -1 for "ZBJS".
     */
    override fun invoke(p1: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("ZBJS", -1))
    }
}
