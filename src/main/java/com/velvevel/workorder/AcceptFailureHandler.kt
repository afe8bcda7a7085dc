/*
 * Handles a failed accept request by hiding the progress indicator and showing a failure toast.
 */
package com.velvevel.workorder

import xui.toast

internal class AcceptFailureHandler(private val activity: OrderInfoActivity) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        activity.hideProgress()
        toast(activity, "接单失败了")
    }
}
