package com.velvevel.home

import com.velvevel.notice.Notice

/**
 * Receives the home notices: shows them in the ticker and starts the 5 s poller that advances it.
 * With no notice there is nothing to scroll.
 */
class NoticesLoadedHandler(@JvmField val activity: HomeActivity) : (List<Notice>) -> Unit {
    override fun invoke(notices: List<Notice>) {
        if (notices.isEmpty()) return
        activity.showNotices(notices)
        Thread(HomeMessagePoller(this)).start()
    }
}
