/*
 * Parses one page of SBDA records into beans, saves them and the response time on a background
 * thread, then posts the next-page step back to the UI thread.
 */
package com.velvevel.sycn

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.DB
import data.bean.SBDA
import data.bean.TableLastTime
import http.ApiPaths
import http.ResList
import org.jetbrains.anko.doAsync

class SbdaDownloadHandler(val activity:SycnActivity,val requestBean:SycnRequstBean, val api:String):(ResList)->Unit{
    override fun invoke(res: ResList) {
        val content=res.content
        val builder= GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
        val gson=builder.create()
        val list= mutableListOf<SBDA>()
        try{
            for (obj in content) {
                if (obj is JsonObject) {
                    val bean = gson.fromJson(obj, SBDA::class.java)
                    list.add(bean)
                }
            }
        }catch(e:Exception){e.printStackTrace()}
        // Zero beans, whether from an empty page or from the first object failing to parse, skips
        // the save and goes straight to SBBYJH. The chain runs SBDA, SBBYJH, SBGZJL, SBXCJL.
        if(list.size>0){
            activity.doAsync {
                DB.getInstance(activity).sbdaDao.insertSbdas(list)
                DB.getInstance(activity).lastTimeDao.insert(TableLastTime(activity.glcId,activity.yxdId,"SBDA",activity.user!!.YH_ZJ,res.time))
                activity.runOnUiThread(SbdaNextPageRunnable(this@SbdaDownloadHandler))
            }
        }else{
            // Nothing new here: continue with the next table
            activity.downloadSbbyjh(activity.buildRequestForTable("SBBYJH"),ApiPaths.sbbyjhxzPath)
        }

    }

}
