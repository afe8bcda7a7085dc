/*
 * Runs a blocking JSON POST and turns the reply into a list for an RxJava Single. The request body
 * is serialized, posted to apiUrl plus path, and the reply is checked in three stages: the HTTP
 * status, then whether the body parses as ResList, then whether its code equals successCode. Each
 * failed stage emits an error, and only the last stage emits a list. The Single runs on whatever
 * thread subscribes, so callers must schedule it off the main thread.
 */
package com.velvevel

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import data.bean.Contact
import http.ApiClient
import http.ApiPaths
import http.ResList
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * body may be a JSONObject or any object that Gson can serialize; path is appended to
 * ApiPaths.apiUrl.
 */
class ContactsFetcher<T>(// json数据
        private val body: Any, private val path: String) : SingleOnSubscribe<List<T>> {
    @Throws(IOException::class)
    override fun subscribe(emitter: SingleEmitter<List<T>>) {
        val mediaType = ApiClient.jsonMediaType
        // A JSONObject is written out by its own toString, since Gson would serialize its internal
        // fields; other objects go through Gson with dates formatted as yyyy-MM-dd HH:mm:ss.
        val json = if (body is JSONObject) body.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(body)
        val requestBody = RequestBody.create(mediaType, json)

        val request = Request.Builder().url(ApiPaths.apiUrl + path).post(requestBody).build()
        // execute blocks until the reply arrives. An IOException thrown here leaves subscribe, and
        // Single.create passes it to the subscriber's onError.
        val response=ApiClient.httpClient.newCall(request).execute()

        if (response.isSuccessful){
            // string() reads the whole body and closes it, so this branch needs no separate close.
            val str=response.body()!!.string()
            println(str)
            // A blank or unparsable body becomes null, which leads to the service error below
            // instead of a crash.
            val resList: ResList? = try {
                if (str.isBlank()) null
                else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(str, ResList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (null!=resList){
                val code=resList.code

                if (code == ApiClient.successCode){
                    val content=resList.content
                    val gson=GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    val list= mutableListOf<T>()

                    // Each JsonObject element is parsed as Contact, whatever T is, and cast to T
                    // without a check. Elements that are not objects are skipped. If a parse
                    // throws, the loop stops, and the items parsed before it are still emitted:
                    // with 3 objects where the second fails, the list holds 1 item.
                    try {
                        content.forEach {
                            if (it is JsonObject) {
                                list.add(gson.fromJson(it, Contact::class.java) as T)
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    emitter.onSuccess(list)
                } else {
                    emitter.onError(Throwable("服务出错了"))
                }
            }  else{
                emitter.onError(Throwable("服务出错了"))
            }
        }else{
            // Only the failure path closes the response by hand, because its body is never read.
            response.close()
            emitter.onError(Throwable("网络出错"))
        }

    }

}
