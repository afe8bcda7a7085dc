/*
 * Parses one page of WorkOrder results, flags each row's wgUpload as true and stores the page with
 * its sync time in the background, then posts WorkOrderNextPageRunnable with this handler to the
 * UI thread. An empty page clears every ClZj row and reports WorkOrder finished with status 1.
 */
package com.velvevel.sycn

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.DB
import data.bean.TableLastTime
import data.bean.WorkOrder
import http.ResList
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsyncResult
import java.util.ArrayList

internal class WorkOrderResponseHandler(val activity: SycnActivity,val bean: SycnRequstBean,val api: String): (ResList) -> Unit{
    override fun invoke(result: ResList) {
        val list = result.content
        val client = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val data = ArrayList<WorkOrder>()
        try {
            list.forEach {
                if (it is JsonObject) {
                    val next = client.fromJson(it, WorkOrder::class.java)
                    data.add(next)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (data.size > 0) {
            activity.doAsyncResult {
                // Set before insertList so the stored rows carry the flag.
                data.forEach{
                    it.wgUpload = true
                }
                DB.getInstance(activity).getWorkOrderDao().insertList(data)
                DB.getInstance(activity).getLastTimeDao().insert(TableLastTime(activity.glcId, activity.yxdId, "WorkOrder", activity.user!!.YH_ZJ, result.time))
                activity.runOnUiThread(WorkOrderNextPageRunnable(this@WorkOrderResponseHandler))
            }
        }else{
            // Unlike the insert path, this delete runs on whichever thread invoked the handler,
            // not inside doAsyncResult.
            DB.getInstance(activity).getClZjDao().deleteAll()
            EventBus.getDefault().post(SycnActivity.SysnEvent("WorkOrder", 1))
        }
    }
}
