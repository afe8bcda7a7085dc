package xui

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Scroll listener that asks for the next page when scrolling stops with the last row in view,
 * as long as more pages remain.
 */
class Pager(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {
    @set:JvmName("assignHasMore")
    var hasMore = true

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = recyclerView.adapter?.itemCount ?: 0
        if (hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && count > 0
                && layoutManager.findLastVisibleItemPosition() == count - 1) {
            onLoadMore()
        }
    }
}
