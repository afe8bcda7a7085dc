/*
 * Applies search results to the adapter: a null or empty list clears it, otherwise the list
 * replaces its data and observers are notified.
 */
package com.velvevel.device

import data.bean.SBDA

internal class SearchResultRunnable(private val parent: SearchQueryAction, private val results: List<SBDA>?) : Runnable {

    override fun run() {
        if (results.isNullOrEmpty())
            parent.activity.adapter.clear()
        else {
            parent.activity.adapter.setData(results)
            parent.activity.adapter.notifyDataSetChanged()
        }
    }
}
