/*
 * Parses one page of FJDA results into rows; a non-empty page is stored with its sync time in the
 * background, then FjdaNextPageRunnable gets this handler on the UI thread. An empty page reports
 * FJDA finished with status 1 and starts the FKGX download from the fjkhgx path.
 */
package com.velvevel.sycn

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.DB
import data.bean.FJDA
import data.bean.TableLastTime
import http.ApiPaths
import http.ResList
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsyncResult
import java.util.ArrayList

internal class FjdaResponseHandler(val activity: SycnActivity,val bean: SycnRequstBean,val api: String): (ResList) -> Unit{
    override fun invoke(result: ResList) {
        val list = result.content
        val client = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val data = ArrayList<FJDA>()
        try {
            list.forEach {
                if (it is JsonObject) {
                    val next = client.fromJson(it, FJDA::class.java)
                    data.add(next)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (data.size > 0) {
            activity.doAsyncResult{
                DB.getInstance(activity).getFjdaDao().insertAll(data)
                // Written after the rows, so the sync time is recorded only once insertAll has
                // returned; this requires activity.user to be non-null.
                DB.getInstance(activity).getLastTimeDao().insert(TableLastTime(activity.glcId, activity.yxdId, "FJDA", activity.user!!.YH_ZJ, result.time))
                activity.runOnUiThread(FjdaNextPageRunnable(this@FjdaResponseHandler))
            }
        }else{
            EventBus.getDefault().post(SycnActivity.SysnEvent("FJDA", 1))
            activity.downloadFkgx(activity.buildRequestForTable("FKGX"), ApiPaths.fjkhgxPath)
        }
    }
}
