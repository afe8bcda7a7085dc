/*
 * Reports any work-order upload failure as WorkOrder status -1 on EventBus.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus

internal object WorkOrderUploadErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        EventBus.getDefault().post(SycnActivity.SysnEvent("WorkOrder", -1))
    }

}
