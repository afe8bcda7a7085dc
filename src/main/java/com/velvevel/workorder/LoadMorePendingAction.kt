/*
 * Callback that fetches the next page through PendingActivity.requestPage.
 */
package com.velvevel.workorder

class LoadMorePendingAction(private val activity: PendingActivity) : () -> Unit {
    override fun invoke() {
        activity.requestPage()
    }
}
