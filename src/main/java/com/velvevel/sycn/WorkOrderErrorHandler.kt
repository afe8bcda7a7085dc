/*
 * Reports any WorkOrder download failure as status -1 without inspecting the throwable.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

internal object WorkOrderErrorHandler: (Throwable)->Unit{
    override fun invoke(throwable: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("WorkOrder", -1))
    }
}
