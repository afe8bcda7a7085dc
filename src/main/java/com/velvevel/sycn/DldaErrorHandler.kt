package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

internal object DldaErrorHandler: (Throwable)->Unit{
    /**
     * Every failure reports status -1 for FKGX, the base info button; the throwable is not inspected.
     */
    override fun invoke(throwable: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("FKGX", -1))
    }
}
