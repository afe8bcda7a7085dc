/*
 * Shows the error's message as a toast on TimeoutActivity.
 */
package com.velvevel.workorder

import xui.toast

class TimeoutErrorToast(private val activity: TimeoutActivity) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        activity.toast(error.message)
    }
}
