package com.velvevel.workorder

/**
 * Refresh callback; reloads through the activity's shared page loader.
 */
class TimeoutRefreshAction(private val activity: TimeoutActivity) : () -> Unit {

    override fun invoke() {
        TimeoutActivity.loadPage(activity)
    }
}
