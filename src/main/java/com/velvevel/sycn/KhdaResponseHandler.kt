/*
 * Parses one page of Khda results into rows; a non-empty page is stored with its sync time in the
 * background, then KhdaNextPageRunnable gets this handler on the UI thread. An empty page reports
 * Khda finished with status 1 and starts the FJDA download.
 */
package com.velvevel.sycn

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.DB
import data.bean.Khda
import data.bean.TableLastTime
import http.ApiPaths
import http.ResList
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsyncResult
import java.util.ArrayList

internal class KhdaResponseHandler(val activity: SycnActivity,val bean: SycnRequstBean,val api: String): (ResList) -> Unit{
    override fun invoke(result: ResList) {
        val list = result.content
        val client = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val data = ArrayList<Khda>()
        try {
            list.forEach {
                if (it is JsonObject) {
                    val next = client.fromJson(it, Khda::class.java)
                    data.add(next)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the parsed count decides: a page whose elements are all non-objects or fail to
        // parse is treated like a truly empty page and ends Khda.
        if (data.size > 0) {
            activity.doAsyncResult{
                DB.getInstance(activity).getKhdaDao().insertAll(data)
                DB.getInstance(activity).getLastTimeDao().insert(TableLastTime(activity.glcId, activity.yxdId, "Khda", activity.user!!.YH_ZJ, result.time))
                activity.runOnUiThread(KhdaNextPageRunnable(this@KhdaResponseHandler))
            }
        }else{
            EventBus.getDefault().post(SycnActivity.SysnEvent("Khda", 1))
            activity.downloadFjda(activity.buildRequestForTable("FJDA"), ApiPaths.zydaPath)
        }
    }
}
