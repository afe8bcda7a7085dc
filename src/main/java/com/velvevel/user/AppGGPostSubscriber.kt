/*
 * Runs a blocking OkHttp POST when the Single is subscribed and turns the reply into one AppGG or
 * an error. The body goes to the current ApiPaths base URL joined with the given path. A
 * successful reply is read as a ResPojo envelope whose code must match ApiClient's success code
 * before its content is parsed into AppGG.
 */
package com.velvevel.user

import android.util.Log
import com.google.gson.GsonBuilder
import com.velvevel.user.bean.AppGG
import http.ApiClient
import http.ApiPaths
import http.ResPojo
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * API请求.
 */
class AppGGPostSubscriber<T : Any>(private val data: Any, private val url: String) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        val JSON: MediaType = ApiClient.getJsonMediaType()
        // A JSONObject is sent as its own text, so an empty one posts {}. Any other object is
        // serialised by Gson with the shared date pattern.
        val body = RequestBody.create(JSON, when (data) {
            is JSONObject -> data.toString()
            else -> GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(data)
        })
        val request = Request.Builder()
                .url(ApiPaths.getApiUrl() + url)
                .post(body)
                .build()
        val call = ApiClient.getHttpClient().newCall(request)
        val response = call.execute()
        if (response.isSuccessful) {
            // string() reads the whole body and closes it, so only the failed branch below closes
            // the response itself.
            val json = response.body()?.string()!!
            Log.d("log", json)
            val pojo: ResPojo? = if (json.isBlank()) {
                null
            } else {
                try {
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    gson.fromJson(json, ResPojo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (pojo != null) {
                val code = pojo.code
                if (code != ApiClient.getSuccessCode()) {
                    // Single.create passes a thrown exception to onError, so a wrong code ends as
                    // an error with no message.
                    throw Throwable()
                }
                val result = pojo.content
                try {
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    gson.fromJson(result, AppGG::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }?.let {
                    @Suppress("UNCHECKED_CAST")
                    emitter.onSuccess(it as T)
                } ?: emitter.onError(Throwable("数据出错了"))
            } else {
                emitter.onError(Throwable("数据出错了"))
            }
        } else {
            response.close()
            emitter.onError(Throwable("网络出错了"))
        }
    }
}
