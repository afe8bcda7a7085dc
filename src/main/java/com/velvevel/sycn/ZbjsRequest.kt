/*
 * Performs a blocking JSON POST and turns the reply into a list of ZBJS rows for an RxJava Single.
 * subscribe serializes the payload, sends it to ApiPaths.apiUrl plus postUrl, then emits the
 * parsed list on success, or an error for an HTTP failure, an empty or unparsable body, or a
 * non-success code.
 */
package com.velvevel.sycn

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.bean.ZBJS
import http.ApiClient
import http.ApiPaths
import http.ResList
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

internal class ZbjsRequest<T>(private val data: Any, private val postUrl: String) : SingleOnSubscribe<List<T>> {

    /**
     * execute() blocks, so this must be subscribed on a background scheduler; exceptions thrown
     * here, such as an IOException or the failed null check on the body, reach the emitter as
     * errors through Single.create.
     */
    override fun subscribe(emitter: SingleEmitter<List<T>>) {
        // A JSONObject is sent as-is; anything else is serialized by Gson.
        val text = if (data is JSONObject) data.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(data)
        val body = RequestBody.create(ApiClient.jsonMediaType, text)
        val request = Request.Builder().url(ApiPaths.apiUrl + postUrl).post(body).build()
        val response = ApiClient.httpClient.newCall(request).execute()
        if (response.isSuccessful) {
            val string = response.body()?.string()!!
            Log.d("log", string)
            // A blank or unparsable body counts as no result
            val content = if (string.isBlank()) null else try {
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(string, ResList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (null != content) {
                when (content.code) {
                    ApiClient.successCode -> {
                        val list = content.content
                        val client = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        val result = ArrayList<T>()
                        try {
                            list.forEach {
                                if (it is JsonObject) {
                                    // The cast is unchecked under erasure, so a T other than ZBJS
                                    // fails only when the emitted list is read.
                                    val next = client.fromJson(it, ZBJS::class.java) as T
                                    result.add(next)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        emitter.onSuccess(result)
                    }
                    else -> emitter.onError(Throwable("服务出错了"))
                }
            } else {
                emitter.onError(Throwable("服务出错了"))
            }

        } else {
            response.close()
            emitter.onError(Throwable("网络出错"))
        }
    }

}
