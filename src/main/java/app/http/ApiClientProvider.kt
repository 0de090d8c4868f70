/*
 * Provides one shared Ktor HTTP client and JSON format for the app's API calls, and a URL builder
 * that picks the production or staging base from configuration. The client starts from
 * HttpClientFactory and gains timeouts, JSON content negotiation, logging and default headers.
 */
package app.http

import app.device.UserAgentBuilder
import addresssdk.AddressInitiator
import app.util.emptyValue
import app.util.isNotNullOrEmpty
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object ApiClientProvider {
	
	private fun createClient():HttpClient {
		val client = HttpClientFactory().buildClient().config {
			followRedirects = true
			install(HttpTimeout) {
				requestTimeoutMillis = 15000
				connectTimeoutMillis = 15000
				socketTimeoutMillis = 15000
			}
			install(ContentNegotiation) {
				json(json)
			}
			install(Logging) {
				logger = HttpLogger()
				level = when (AddressInitiator.config().isProduction()) {
					true -> LogLevel.NONE
					false -> LogLevel.ALL
				}
				// Logs mask the Authorization header value, so the bearer token never appears in
				// them.
				sanitizeHeader { header -> header == HttpHeaders.Authorization }
			}
			defaultRequest {
				this.header("Accept", ContentType.Application.Json)
				this.header("Content-Type", ContentType.Application.Json)
				this.header("Connection", "close")
				// Strips the suffix, so the header value sent is 3.0.2.
				this.header("App-Version", "3.0.2-huawei".replace("-huawei", emptyValue()))
				this.header("User-Agent", UserAgentBuilder().build())
				this.header("Host-App", AddressInitiator.config().hostAppName())
				this.header("Accept-Language", AddressInitiator.config().language())
				// Read on each request, so a newly stored token applies; a null or empty token
				// sends no Authorization header.
				val token = AddressInitiator.authToken()?.token()
				if (token.isNotNullOrEmpty()) {
					this.header("Authorization", "Bearer ${token}")
				}
			}
		}
		return client
	}

	fun buildUrl(endpoint:String):String{
		// The host app name fills any host-app-name placeholder in the endpoint.
		return (if (AddressInitiator.config().isProduction()){
			 "https://production.example/api" + endpoint
		}else{
			"https://staging.example/api" + endpoint
		}).replace("host-app-name", AddressInitiator.config().hostAppName())
	}

	/**
	 * Decoding skips unknown keys and coerces invalid values to defaults; encoding leaves out
	 * default values.
	 */
	val json = Json {
		this.encodeDefaults = false
		this.isLenient = true
		this.ignoreUnknownKeys = true
		this.explicitNulls = false
		this.coerceInputValues = true
	}

	/**
	 * Must stay below json, because object properties initialize in order and createClient reads
	 * json.
	 */
	val client = createClient()
	
}
