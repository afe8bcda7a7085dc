/*
 * Posts a payload as JSON to apiUrl plus path and emits the parsed ResList, stamped with the
 * server's Date header. A blank or unparseable body fails the Single, and so does a non-2xx
 * status, each with its own message. ApiClient.postForList wraps this class in a Single.
 */
package http

import android.util.Log
import com.google.gson.GsonBuilder
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.Date

class ResListPostSingle(private val payload: Any, private val path: String) : SingleOnSubscribe<ResList> {

    override fun subscribe(emitter: SingleEmitter<ResList>) {
        val json = ApiClient.jsonMediaType
        val body = RequestBody.create(json, if (payload is JSONObject) payload.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(payload)
        )
        val response = ApiClient.httpClient.newCall(Request.Builder().url(ApiPaths.apiUrl+path)
                .post(body).build()).execute()
        if (response.isSuccessful) {
            val str = response.body()?.string()!!
            // Parse failures become null here, so they reach the same error branch as a blank body
            // instead of escaping subscribe.
            val res = try {
                if (str.isNullOrBlank())
                    null
                else try {
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(str, ResList::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } catch (e: Throwable) {
                null
            }
            Log.d("log", str)
            if (res != null) {
                if (res.code !=ApiClient.successCode){
                    throw Throwable()
                }
                // Date(String) parses the header text, so time reflects the server's clock rather
                // than the device's.
                res.time = Date(response.header("Date"))
                emitter.onSuccess(res)
            } else emitter.onError(Throwable("数据出错了"))
        } else {
            response.close()
            emitter.onError(Throwable("网络出错"))
        }
    }
}
