/*
 * On failure it hides the progress indicator and shows a fixed toast message, without using the
 * error.
 */
package com.velvevel.workorder

import xui.toast

class TimeoutInfoErrorHandler(private val activity: TimeoutInfoActivity) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        activity.hideProgress()
        activity.toast("接单失败了")
    }
}
