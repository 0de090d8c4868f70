/*
 * Engine factory that applies the caller's block to a new RequestBuilder and wraps the result in
 * DropDownState.
 */
package app.http2

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory

internal object RequestBuilderFactory : HttpClientEngineFactory<RequestBuilder> {

    override fun create(block: RequestBuilder.() -> Unit): HttpClientEngine =
        DropDownState(RequestBuilder().apply(block))
}
