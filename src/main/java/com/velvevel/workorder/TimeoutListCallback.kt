/*
 * Turns one page of list results into WorkOrder items for TimeoutActivity's adapter. It then sets
 * a title that includes result.count, advances the page index or ends paging, and chooses between
 * the empty state and the content.
 */
package com.velvevel.workorder

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.bean.WorkOrder
import http.ResList

class TimeoutListCallback(private val activity: TimeoutActivity) : (ResList) -> Unit {

    override fun invoke(result: ResList) {
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val list = arrayListOf<WorkOrder>()
        // Items that are not JSON objects are skipped, and a parse failure ends the loop but keeps
        // the orders already parsed.
        try {
            for (item in result.content) {
                if (item is JsonObject) {
                    val order = gson.fromJson(item, WorkOrder::class.java)
                    list.add(order)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.title = "超期工单(共" + result.count.toString() + "条)"
        if (list.isNotEmpty()) {
            activity.dataAdapter.addAll(list)
            // A full page of 10 means more pages may follow
            if (list.size == 10) {
                // For example, 10 items move pageIndex on to the next request, while 7 items turn
                // off the pager.
                activity.pageIndex += 1;
            } else {
                activity.pager.setHasMore(false)
            }
        } else {
            activity.pager.setHasMore(false)
        }
        // This checks the adapter's total rather than this page, so an empty later page still
        // shows the earlier rows.
        if (activity.dataAdapter.itemCount == 0) {
            activity.showEmptyState()
        } else {
            activity.showContent()
        }
    }
}
