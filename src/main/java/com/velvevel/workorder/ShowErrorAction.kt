/*
 * Shows the error's message as a toast on PendingActivity.
 */
package com.velvevel.workorder

import xui.toast

class ShowErrorAction(private val activity: PendingActivity) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        activity.toast(e.message)
    }
}
