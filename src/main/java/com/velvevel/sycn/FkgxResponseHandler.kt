/*
 * Parses one page of FKGX results into rows; a non-empty page is stored with its sync time in the
 * background, then FkgxNextPageRunnable gets this handler on the UI thread. An empty page reports
 * FKGX finished with status 1 and starts nothing, so the download chain ends here.
 */
package com.velvevel.sycn

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.DB
import data.bean.FKGX
import data.bean.TableLastTime
import http.ResList
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsyncResult
import java.util.ArrayList

internal class FkgxResponseHandler(val activity: SycnActivity,val bean: SycnRequstBean,val api: String): (ResList) -> Unit{
    override fun invoke(result: ResList) {
        val list = result.content
        val client = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val data = ArrayList<FKGX>()
        try {
            list.forEach {
                if (it is JsonObject) {
                    val next = client.fromJson(it, FKGX::class.java)
                    data.add(next)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // doAsyncResult runs the block off the UI thread, which is why the runnable is handed back
        // through runOnUiThread.
        if (data.size > 0) {
            activity.doAsyncResult{
                DB.getInstance(activity).getFkgxDao().insertAll(data)
                DB.getInstance(activity).getLastTimeDao().insert(TableLastTime(activity.glcId, activity.yxdId, "FKGX", activity.user!!.YH_ZJ, result.time))
                activity.runOnUiThread(FkgxNextPageRunnable(this@FkgxResponseHandler))
            }
        }else{
            EventBus.getDefault().post(SycnActivity.SysnEvent("FKGX", 1))
        }
    }
}
