package com.velvevel.workorder

/**
 * Pager callback; loads the next page through the activity's shared page loader.
 */
class LoadMoreTimeoutAction(private val activity: TimeoutActivity) : () -> Unit {

    override fun invoke() {
        TimeoutActivity.loadPage(activity)
    }
}
