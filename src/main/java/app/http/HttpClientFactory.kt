/*
 * Builds a Ktor client on an OkHttp engine, handing it an OkHttp client that runs the LocalHosts
 * interceptor on every call.
 */
package app.http

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient

internal  class HttpClientFactory() {
	
	
	fun buildClient(): HttpClient {
		val client = OkHttpClient.Builder().addInterceptor(server.LocalHosts.INSTANCE).build()
		
		return HttpClient(OkHttp) {
			engine {
				preconfigured = client
			}
		}
	}
}
