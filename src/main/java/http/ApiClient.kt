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

    val successCode = 200
    val jsonMediaType = MediaType.parse("application/json; charset=utf-8")

    val httpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).build()

    fun postForList(api: String, jsonObject: Any): Single<ResList> {
        return Single.create(ResListPostSingle(jsonObject, api)).io_main()
    }
}
