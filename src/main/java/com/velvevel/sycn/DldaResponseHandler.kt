/*
 * Parses one page of DLDA results into rows; a non-empty page is stored with its sync time in the
 * background, then DldaNextPageRunnable gets this handler on the UI thread. An empty page reports
 * DLDA finished with status 1 and starts the Khda download.
 */
package com.velvevel.sycn

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.DB
import data.bean.DLDA
import data.bean.TableLastTime
import http.ApiPaths
import http.ResList
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsyncResult
import java.util.ArrayList

internal class DldaResponseHandler(val activity: SycnActivity,val bean: SycnRequstBean,val api: String): (ResList) -> Unit{
    override fun invoke(result: ResList) {
        val list = result.content
        val client = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val data = ArrayList<DLDA>()
        // The catch wraps the whole loop, so one bad element ends parsing with the earlier rows
        // kept; a failure on the first element leaves the page empty, which ends DLDA.
        try {
            list.forEach {
                if (it is JsonObject) {
                    val next = client.fromJson(it, DLDA::class.java)
                    data.add(next)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (data.size > 0) {
            activity.doAsyncResult{
                DB.getInstance(activity).getDldaDao().insertAll(data)
                DB.getInstance(activity).getLastTimeDao().insert(TableLastTime(activity.glcId, activity.yxdId, "DLDA", activity.user!!.YH_ZJ, result.time))
                activity.runOnUiThread(DldaNextPageRunnable(this@DldaResponseHandler))
            }
        }else{
            EventBus.getDefault().post(SycnActivity.SysnEvent("DLDA", 1))
            activity.downloadKhda(activity.buildRequestForTable("Khda"), ApiPaths.khdaPath)
        }
    }
}
