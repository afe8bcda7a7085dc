/*
 * Performs one blocking JSON POST for an RxJava Single and emits a single WorkOrder. The body is
 * read first as a ResPojo envelope and then its content is read as a WorkOrder. Whatever T is, the
 * value emitted on success is that WorkOrder.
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
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class WorkOrderRequest<T : Any>(private val payload: Any, private val path: String) : SingleOnSubscribe<T> {

    override fun subscribe(emitter: SingleEmitter<T>) {
        // A JSONObject is sent as its own string, and anything else goes through Gson with the
        // same date pattern used when reading replies.
        var realPayload = if (payload is JSONObject) payload.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(payload)
        val body = RequestBody.create(ApiClient.jsonMediaType, realPayload)
        val request: Request = Request.Builder().url(ApiPaths.apiUrl + path).post(body).build()
        // execute() blocks, so the request runs on whatever thread the Single is subscribed on.
        val response = ApiClient.httpClient.newCall(request).execute()

        if (response.isSuccessful) {
            var resJson = response.body()!!.string()
            Log.d("log", resJson)
            var resObj: ResPojo? = null
            try {
                // A blank body or unparseable JSON leaves resObj null, which leads to the data
                // error further down.
                if (resJson.isNotBlank()) {
                    resObj = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(resJson, ResPojo::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (resObj != null) {
                if (resObj.code == ApiClient.successCode) {
                    var content = resObj.content
                    var order: WorkOrder? = null
                    try {
                        order = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(content, WorkOrder::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (order != null) {
                        emitter.onSuccess(order as T)
                    } else {
                        emitter.onError(Throwable("数据出错了"))
                    }
                } else {
                    // A non-success code throws instead of calling the emitter, and Single.create
                    // passes what subscribe throws on to onError.
                    throw Throwable()
                }
            } else {
                emitter.onError(Throwable("数据出错了"))
            }
        } else {
            // On an HTTP failure the unread response is closed before the network error is
            // emitted.
            response.close()
            emitter.onError(Throwable("网络出错了"))
        }
    }
}
