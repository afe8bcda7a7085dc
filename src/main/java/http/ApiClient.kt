/*
 * Holds shared HTTP settings for the request classes: one OkHttpClient with 60-second timeouts,
 * the JSON body media type, and 200 as the success code.
 */
package http

import io.reactivex.Single
import io.reactivex.io_main
import okhttp3.MediaType
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object ApiClient {
    init {
        MediaType.parse("application/octet-stream")
    }

    const val successCode = 200
    @JvmField val jsonMediaType: MediaType = MediaType.get("application/json; charset=utf-8")

    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).build()

    @JvmStatic fun getSuccessCode() = successCode
    @JvmStatic fun getJsonMediaType() = jsonMediaType
    @JvmStatic fun getHttpClient() = httpClient

    /**
     * The post runs only when the returned Single is subscribed; io_main is applied to it before
     * it is returned.
     */
    fun postForList(api: String, payload: Any): Single<ResList> {
        return Single.create(ResListPostSingle(payload, api)).io_main()
    }
}
