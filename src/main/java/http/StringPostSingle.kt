/*
 * Posts a payload as JSON to apiUrl plus path, parses the reply as ResString and emits only its
 * Content text. It follows the same request and parse steps as ResListPostSingle but attaches no
 * timestamp. A non-2xx status fails the Single with its own network message.
 */
package http

import android.util.Log
import com.google.gson.GsonBuilder
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class StringPostSingle(private val payload: Any, private val path: String) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        val json = ApiClient.jsonMediaType
        val body = RequestBody.create(json, if (payload is JSONObject) payload.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(payload)
        )
        val response = ApiClient.httpClient.newCall(Request.Builder().url(ApiPaths.apiUrl+path)
                .post(body).build()).execute()
        if (response.isSuccessful) {
            val str = response.body()?.string()!!
            Log.d("log", str)
            // A blank body or a Gson failure yields null, which leads to the data-error branch
            // below.
            val res = try {
                if (str.isBlank())
                    null
                else try {
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(str, ResString::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } catch (e: Throwable) {
                null
            }
            if (res != null) {
                if (res.Code != ApiClient.successCode)
                    throw Throwable()
                emitter.onSuccess(res.Content)
            } else emitter.onError(Throwable("数据出错了"))
        } else {
            // The body is not read on this branch, so the response is closed here to release the
            // connection.
            response.close()
            emitter.onError(Throwable("网络出错了"))
        }
    }
}
