/*
 * Performs one blocking JSON POST and turns the server's list reply into FYSQ records for an
 * RxJava Single. subscribe serializes the source, posts it to ApiPaths.apiUrl plus path, unwraps
 * the ResList envelope and emits either the parsed list or an error, so it must run on a
 * background scheduler.
 */
package com.velvevel.sycn

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.bean.FYSQ
import http.ApiClient
import http.ApiPaths
import http.ResList
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class FysqRequest<T> constructor(private val source:Any?, private val path:String):SingleOnSubscribe<List<T>>{


    override fun subscribe(emitter: SingleEmitter<List<T>>) {
       // A JSONObject is sent as its own text; anything else, null included, goes through Gson
       // with the server's date format.
       val body = when(source) {
           is JSONObject -> RequestBody.create(ApiClient.jsonMediaType,source.toString())
           else ->{
               val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
               val json = gson.toJson(source)
               RequestBody.create(ApiClient.jsonMediaType,json)
           }
       }

        val request = Request.Builder().url(ApiPaths.apiUrl + path).post(body).build()
        // execute() blocks the calling thread until the reply arrives.
        val response = ApiClient.httpClient.newCall(request).execute()
        if(response.isSuccessful) {
            val str = response.body()?.string()!!
            Log.d("log", str)

            // A blank body and an unparsable body both become null and end as the service error
            // below.
            val res = if(str.isBlank()) null else  try { GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ResList>(str, ResList::class.java) } catch (ex:Exception) { ex.printStackTrace(); null }
            if(res != null) {
                if(res.code == ApiClient.successCode) {
                    val content = res.content
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    val data = mutableListOf<T>();
                    try {
                        // Only JsonObject elements are read, each as FYSQ; if one parse throws,
                        // the loop stops and the records already added are still emitted, so a
                        // failure on the third of five yields two.
                        content.forEach {
                            if(it is JsonObject) {
                                val item = gson.fromJson(it, FYSQ::class.java) as T;
                                data.add(item);
                            }
                        }
                    }catch (ex:Exception) {
                        ex.printStackTrace()
                    }

                    emitter.onSuccess(data);
                }else {
                    emitter.onError(Throwable("服务出错了"));
                }
            } else {
                emitter.onError(Throwable("服务出错了"));
            }
        }else {
            response.close()
            emitter.onError(Throwable("网络出错"))
        }

    }

}
