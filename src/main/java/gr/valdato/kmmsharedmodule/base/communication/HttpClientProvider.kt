/*
 * Builds a Ktor HttpClient on OkHttp: getHttpClient makes an OkHttpClient with the LocalHosts
 * interceptor, adds pinning from getCertificatePinner when pins are given, and hands that client
 * to Ktor as preconfigured.
 */
package gr.valdato.kmmsharedmodule.base.communication

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

class HttpClientProvider {
    private fun getCertificatePinner(sslPinList: ArrayList<SSLPinModel>): CertificatePinner {
        val certificatePinnerBuilder = CertificatePinner.Builder()
        // Entries for the same host join one pin set, and OkHttp accepts a connection if any pin
        // in that set matches.
        sslPinList.forEach {
            certificatePinnerBuilder.add(it.host, it.sslPin)
        }
        return certificatePinnerBuilder.build()
    }

    fun getHttpClient(sslPinList: ArrayList<SSLPinModel>): HttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder().addInterceptor(server.LocalHosts.INSTANCE)
        // An empty list leaves pinning off, which is how RestClient builds configHttpClient.
        if (sslPinList.isNotEmpty()) {
            okHttpClientBuilder.certificatePinner(getCertificatePinner(sslPinList))
        }
        val okHttpClient = okHttpClientBuilder.build()
        val httpClient = HttpClient(OkHttp) {
            engine {
                preconfigured = okHttpClient
            }
        }
        return httpClient
    }
}
