/*
 * Turns one page of the pending-order response into WorkOrder objects with Gson, appends them to
 * the adapter, updates the paging state and chooses between the empty view and the content view.
 */
package com.velvevel.workorder

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.bean.WorkOrder
import http.ResList

class ParseOrdersAction(private val activity: PendingActivity) : (ResList) -> Unit {
    override fun invoke(result: ResList) {
        val data = result.content
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val workOrders = ArrayList<WorkOrder>()
        try {
            // Elements that are not objects are skipped; if Gson throws, the loop stops, but
            // orders already parsed are still added.
            for (item in data) {
                if (item is JsonObject) {
                    val order = gson.fromJson<WorkOrder>(item, WorkOrder::class.java)
                    workOrders.add(order)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.title = "待处理工单(共${result.count}条)"
        if (!workOrders.isEmpty()) {
            activity.dataAdapter.addAll(workOrders)
            // A full page is ten orders: exactly 10 advances pageIndex, while a page of 7 ends
            // paging.
            if (workOrders.size == 10) {
                activity.pageIndex++
            } else {
                activity.pager.hasMore = false
            }
        } else {
            activity.pager.hasMore = false
        }
        // Checks the adapter's total, so an empty later page still shows content.
        if (activity.dataAdapter.itemCount == 0) {
            activity.showEmptyState()
        } else {
            activity.showContent()
        }
    }
}
