/*
 * Uploads files with one JSON form field as a multipart form POST to apiUrl plus the given path,
 * and emits the parsed Res. The value goes under key as JSON text, and each map entry becomes a
 * file part named by its key. To succeed, the reply must parse as Res with Code 200. An empty or
 * unparseable reply and any other code each fail the Single with its own message.
 */
package http

import com.google.gson.GsonBuilder
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File

class MultipartUploadSingle(private val key: String, private val value: Any, private val files: Map<String, File>, private val path: String) : SingleOnSubscribe<Res> {
    override fun subscribe(emitter: SingleEmitter<Res>) {
        val octetStream = MediaType.parse("application/octet-stream")
        // A fixed boundary string is used for every request.
        val multipartBuilder = MultipartBody.Builder("xx--------------------------------------------------------------xx").setType(MultipartBody.FORM)

        multipartBuilder.addFormDataPart(key, if (value is JSONObject) value.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(value))
        for (fileKey in files.keys) {
            // Each key comes from the map itself, so this lookup is non-null. File parts are sent
            // as application/octet-stream under the file's own name.
            val file = files[fileKey]!!
            multipartBuilder
                    .addFormDataPart(fileKey, file.name, RequestBody.create(octetStream, file))
        }
        val response =
                ApiClient.httpClient.newCall(Request.Builder().url(ApiPaths.apiUrl + path).post(multipartBuilder.build()).build()).execute()
        if (response.isSuccessful) {
            val str = response.body()?.string()!!
            val res = try {
                if (str.isNullOrBlank())
                    null
                else try {
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(str, Res::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } catch (e: Throwable) {
                null
            }
            if (res != null) {
                if (res.Code == ApiClient.successCode)
                    emitter.onSuccess(res)
                else emitter.onError(Throwable("出错了"))
            } else emitter.onError(Throwable("数据出错了"))

        } else {
            response.close()
            emitter.onError(Throwable("网络出错"))
        }
    }
}
