/*
 * Posts SysnEvent("SBDA", -1) for any download failure, whatever the throwable.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

object BbyjhErrorHandler:(Throwable)->Unit{
    override fun invoke(p1: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA",-1))
    }
}
