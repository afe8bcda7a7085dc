/*
 * Parses one page of SBXCJL records, the last table in this download chain, saves them with the
 * response time off the UI thread, and posts the next-page step back to the UI thread.
 */
package com.velvevel.sycn

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.DB
import data.bean.SBXCJL
import data.bean.TableLastTime
import http.ResList
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync

class XcjlDownloadHandler(val activity:SycnActivity,val requestBean:SycnRequstBean, val api:String):(ResList)->Unit{
    override fun invoke(res: ResList) {
        val content=res.content
        val builder= GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
        val gson=builder.create()
        val list= mutableListOf<SBXCJL>()
        try{
            for (obj in content) {
                // Elements that are not JSON objects are skipped without ending the loop.
                if (obj is JsonObject) {
                    val bean = gson.fromJson(obj, SBXCJL::class.java)
                    list.add(bean)
                }
            }
        }catch(e:Exception){e.printStackTrace()}
        // Status 1 is posted only from the empty branch, so a page whose first object fails to
        // parse is also reported as finished.
        if(list.size>0){
            activity.doAsync {
                DB.getInstance(activity).sbxcjlDao.insertAll(list)
                DB.getInstance(activity).lastTimeDao.insert(
                        TableLastTime(activity.glcId,activity.yxdId,"SBXCJL",activity.user!!.YH_ZJ,res.time))
                activity.runOnUiThread(XcjlNextPageRunnable(this@XcjlDownloadHandler))
            }
        }else{
            // Last table: report the device sync as finished
            EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA",1))
        }
    }

}
