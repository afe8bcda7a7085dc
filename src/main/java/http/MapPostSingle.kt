/*
 * Posts a map as JSON to one fixed endpoint and emits the reply's Content array as a JSON string.
 * The Single fails if the HTTP status is not 2xx. It also fails if the reply's Code field, read as
 * a string, is not "200".
 */
package http

import com.google.gson.GsonBuilder
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class MapPostSingle(private val params: HashMap<*,*>) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        val json = ApiClient.jsonMediaType
        // The map is serialized with Gson, and dates are written as yyyy-MM-dd HH:mm:ss.
        val body = RequestBody.create(json, if ((params as Any) is JSONObject) params.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(params)
        )
        val response = ApiClient.httpClient.newCall(Request.Builder().url("http://master.portal.example/Ajax/InterFace.ashx")
                .post(body).build()).execute()
        if (response.isSuccessful) {
            val str = response.body()!!.string()
            val jsonObject = JSONObject(str)
            if (jsonObject.getString("Code") == "200")
                emitter.onSuccess(jsonObject.getJSONArray("Content").toString())
            else emitter.onError(Throwable("出错了"))

        } else {
            response.close()
            emitter.onError(Throwable("网络出错"))
        }
    }
}
