/*
 * Posts a body as JSON to the API base URL plus path and emits one parsed result through a Single.
 * A JSONObject is sent as its own text. Anything else goes through Gson with the yyyy-MM-dd
 * HH:mm:ss date format, which is also used to read the reply. The reply is read as a ResPojo
 * envelope, then its content as a WorkOrder. A failed HTTP status, a blank or unparsable reply, or
 * unparsable content ends in onError.
 */
package com.velvevel.workorder

import android.util.Log
import com.google.gson.GsonBuilder
import data.bean.WorkOrder
import http.ApiClient
import http.ApiPaths
import http.ResPojo
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class JsonPostSubscriber<T : Any> (private val body: Any, private val path: String)  : SingleOnSubscribe<T> {

    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    override fun subscribe(emitter: SingleEmitter<T>) {
        val mediaType = ApiClient.jsonMediaType
        val json =  if (body is JSONObject) body.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(body)
        val requestBody: RequestBody = RequestBody.create(mediaType, json)
        val req: Request = Request.Builder()
                .url(ApiPaths.apiUrl + path)
                .post(requestBody)
                .build()
        val client: OkHttpClient = ApiClient.httpClient
        // execute() is synchronous, so the network call runs on whichever thread subscribes.
        val resp = client.newCall(req).execute()
        var obj: T? = null

        if (resp.isSuccessful) {
            val responseBody = resp.body()
            val str: String = responseBody?.string() ?: throw NullPointerException()
            Log.d("log", str)
            val pojo: ResPojo? = if (str.isBlank()) null else try { GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(str, ResPojo::class.java) } catch (e: Exception) { e.printStackTrace(); null }
            pojo?.apply {
                // any code other than the success code fails the Single
                if (code != ApiClient.successCode)
                    // RxJava's create delivers a throw from subscribe to the Single as onError, so
                    // no emitter call is needed here.
                    throw Throwable()
                obj = try { GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(this.content, WorkOrder::class.java) as T } catch (e: Exception) { e.printStackTrace(); null }
                obj?.apply { emitter.onSuccess(this) } ?: emitter.onError(Throwable("数据出错了"))

            } ?: emitter.onError(Throwable("数据出错了"))
        } else {
            // Only this path closes the response explicitly; on success, string() reads and closes
            // the body.
            resp.close()
            emitter.onError(Throwable("网络出错了"))
        }
    }
}
