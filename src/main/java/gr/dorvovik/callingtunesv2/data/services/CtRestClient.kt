package gr.dorvovik.callingtunesv2.data.services

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit clients of the calling-tunes API (ringback.example): REST_CLIENT for the
 * operations, CONFIGURATION_CLIENT for the service configuration. Built once, on first use.
 */
object CtRestClient {
    private const val BASE_URL = "https://ringback.example/"

    val REST_CLIENT: CtApiService? by lazy { build() }

    val CONFIGURATION_CLIENT: CtApiService? by lazy { build() }

    private fun build(): CtApiService {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(server.LocalHosts.INSTANCE)
            .build()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(CtApiService::class.java)
    }
}
