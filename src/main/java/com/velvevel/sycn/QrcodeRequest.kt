/*
 * Performs one blocking JSON POST and decodes the reply's content as a single Qrcode for an RxJava
 * Single. It serializes the payload, posts to ApiPaths.apiUrl plus path, unwraps the ResPojo
 * envelope and emits the object or an error, so subscribe belongs on an I/O scheduler.
 */
package com.velvevel.sycn

import android.util.Log
import com.google.gson.GsonBuilder
import data.bean.Qrcode
import http.ApiClient
import http.ApiPaths
import http.ResPojo
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class QrcodeRequest<T> constructor(private val data:Any?,private val path:String): SingleOnSubscribe<T> {

    override fun subscribe(emitter: SingleEmitter<T>) {

        val body = when(data) {
            is JSONObject -> RequestBody.create(ApiClient.jsonMediaType,data.toString())
            else ->{
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val json = gson.toJson(data)
                RequestBody.create(ApiClient.jsonMediaType,json)
            }
        }
        val req = Request.Builder().url(ApiPaths.apiUrl + path).post(body).build()
        val response = ApiClient.httpClient.newCall(req).execute()
        if(response.isSuccessful) {
            val str = response.body()?.string()!!
            Log.d("log", str)
            val res = if(str.isBlank()) null else  try { GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ResPojo>(str, ResPojo::class.java) }catch (ex:Exception) { ex.printStackTrace(); null }
            if(res != null) {
                // A non-success code is thrown rather than emitted; Single.create passes the
                // thrown Throwable to onError, without a message.
                if(res.code != ApiClient.successCode) {
                    throw Throwable()
                }

                val content = res.content

                // A null or unparsable content yields null here and ends as the data error below.
                val qrcode = try {
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    gson.fromJson<Qrcode>(content,Qrcode::class.java) as T
                }catch (ex:Exception) {
                    ex.printStackTrace();
                    null;
                }


                if(qrcode != null) {
                    emitter.onSuccess(qrcode)
                } else {
                    emitter.onError(Throwable("数据出错了"))
                }

            } else {
                emitter.onError(Throwable("数据出错了"));
            }
        }else {
            // An unsuccessful HTTP reply is closed before the network error is emitted.
            response.close()
            emitter.onError(Throwable("网络出错了"))
        }
    }
}
