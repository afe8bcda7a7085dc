/*
 * Performs a blocking JSON POST to a list endpoint and emits the parsed list through an RxJava
 * Single. The payload is sent as it is when it is a JSONObject and is serialized with Gson
 * otherwise. The reply is read into ResList, and its code is compared with the client's success
 * code. Each JSON object in its content is then parsed as a Notice. Because execute() blocks,
 * subscribe the Single on a background scheduler.
 */
package com.velvevel.notice

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import http.ApiClient
import http.ApiPaths
import http.ResList
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * T does not steer parsing: every element becomes a Notice and is cast to T unchecked, so T must
 * be Notice or a supertype.
 */
class NoticeListFetcher<T> : SingleOnSubscribe<List<T>> {

    private var payload: Any
    private var path: String

    constructor(payload: Any, path: String) {
        this.payload = payload
        this.path = path
    }

    override fun subscribe(emitter: SingleEmitter<List<T>>) {
        val mediaType = ApiClient.getJsonMediaType()
        val str = if (payload is JSONObject){
            (payload as JSONObject).toString()
        } else {
            GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(payload)
        }
        val reqBody = RequestBody.create(mediaType, str)
        val request: Request.Builder = Request.Builder()
            .url(ApiPaths.getApiUrl() + path)
            .post(reqBody)

        // execute() blocks the thread and can throw IOException; Single.create turns anything
        // thrown in subscribe into an onError.
        val res = ApiClient.getHttpClient().newCall(request.build()).execute()

        if (res.isSuccessful){
            // A missing body throws here and reaches the subscriber as an error, not as an empty
            // list.
            val json = res.body()?.string() ?: throw NullPointerException()
            json.let {
                Log.d("log", it)
            }
            var resModel: ResList? = null
            // A blank body or a Gson failure leaves resModel null, which ends in the service error
            // below.
            if (!json.isBlank()) {
                try {
                    resModel =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, ResList::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (resModel == null){
                emitter.onError(Throwable("服务出错了"))
                return
            }
            if (resModel.code != ApiClient.getSuccessCode()){
                emitter.onError(Throwable("服务出错了"))
                return
            } else {
                val content = resModel.content
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val result = arrayListOf<T>()
                // One malformed element stops the loop, but items parsed before it are still
                // emitted. Non-object elements such as numbers or nulls are skipped.
                try {
                    content.forEach { elem ->
                        if (elem is JsonObject) {
                            val notice = gson.fromJson(elem, Notice::class.java)
                            result.add(notice as T)
                        }
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                }
                emitter.onSuccess(result)
            }
        } else {
            // The success branch consumes the body through string(); this branch closes the
            // response itself.
            res.close()
            emitter.onError(Throwable("网络出错"))
        }
    }
}
