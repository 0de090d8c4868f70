/*
 * Configuration holder for the OkHttp-based engine: a timeout, a builder block and optional preset
 * client and WebSocket factory.
 */
package app.http2

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.OkHttpClient
import okhttp3.WebSocket

internal class RequestBuilder : HttpClientEngineConfig() {

    var timeout: Int = 10

    /**
     * By default, redirects are not followed and connection failures are retried. Assigning a new
     * block replaces these settings entirely.
     */
    var configure: OkHttpClient.Builder.() -> Unit = {
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(true)
    }

    internal var request: OkHttpClient? = null

    internal var responseBuilder: WebSocket.Factory? = null
}
