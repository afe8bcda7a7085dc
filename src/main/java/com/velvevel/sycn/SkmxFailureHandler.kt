package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

/**
 * Any upload error reports FYSQ, the fee button, as failed (-1). The throwable itself is ignored.
 */
object SkmxFailureHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("FYSQ", -1))
    }
}
