/*
 * Shared Ktor access to the backend through two clients built once, when the object is first used:
 * baseHttpClient with certificate pins and configHttpClient without them, both with JSON
 * negotiation, timeouts and debug logging. The inline helpers build the URL from ServerConfig,
 * send the body as JSON and decode the reply into the reified Response type, and non-2xx replies
 * surface as exceptions.
 */
package gr.valdato.kmmsharedmodule.base.communication

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.ServerConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object RestClient {

    /**
     * One 30-second limit applies to the whole request, to connecting, and to socket inactivity
     * alike.
     */
    private const val MAX_TIMEOUT_MILLIS = 30000L

    const val SERVICES_CLIENT = "SERVICES_CLIENT"
    const val CONFIG_CLIENT = "CONFIG_CLIENT"

    /**
     * Pins for the gateway host; HttpClientProvider adds all three under that host, so a server
     * chain matching any one of them passes.
     */
    private val sslPinList = arrayListOf(
        SSLPinModel(
            host = "services.example",
            sslPin = "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU="
        ),
        SSLPinModel(
            host = "services.example",
            sslPin = "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E="
        ),
        SSLPinModel(
            host = "services.example",
            sslPin = "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY="
        )
    )

    /**
     * Decoding skips unknown keys, accepts lenient syntax, and turns nulls or unknown enum values
     * into the property default where one exists; encoding leaves out null and default-valued
     * properties.
     */
    internal val json = Json {
        encodeDefaults = false
        explicitNulls = false
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    internal val baseHttpClient = getHttpClient(sslPinList)
    internal val configHttpClient = getHttpClient(arrayListOf())

    private fun getHttpClient(sslPinList: ArrayList<SSLPinModel>): HttpClient {
        return HttpClientProvider().getHttpClient(sslPinList).config {

            // Makes any non-2xx response throw instead of being decoded, so callers of the helpers
            // below see failures as exceptions.
            expectSuccess = true

            install(HttpTimeout) {
                requestTimeoutMillis = MAX_TIMEOUT_MILLIS
                connectTimeoutMillis = MAX_TIMEOUT_MILLIS
                socketTimeoutMillis = MAX_TIMEOUT_MILLIS
            }

            install(ContentNegotiation) {
                json(json)
            }

            install(Logging) {
                logger = DSQHttpLogger()
                // Outside release mode every request and response is logged in full through
                // DSQHttpLogger, which prints long messages in chunks.
                level = if (!ModuleEnvironment.environment.releaseMode) LogLevel.ALL else LogLevel.NONE
            }

            defaultRequest {
                header("isRooted", ModuleEnvironment.communicationInterface?.getAppVersion() ?: "false")
                header("Connection", "close")
                header("Accept", "application/json")
                contentType(ContentType.Application.Json)
            }
        }
    }

    internal fun constructBaseURL(endpoint: String): String {
        // The endpoint is appended as is, so the empty endpoint that doPostRequestToBackend passes
        // targets backendUrl itself.
        return ServerConfig.create().backendUrl + endpoint
    }

    internal fun constructConfigurationURL(endpoint: String): String {
        return ServerConfig.create().configurationUrl + endpoint
    }

    /**
     * Posts [request] to the gateway with the operation named in the PROCESS header, and decodes the answer.
     */
    internal suspend inline fun <reified Request, reified Response> doPostRequestToBackend(process: String, request: Request?): Response =
        makeRequest(HttpMethod.Post, "", request, listOf(Pair("PROCESS", process)))

    /**
     * Sends [requestBody] to the gateway path [pathFirst] with the given headers, and decodes the answer.
     */
    internal suspend inline fun <reified Request, reified Response> makeRequest(
        method: HttpMethod,
        pathFirst: String,
        requestBody: Request?,
        headers: List<Pair<String, String>>
    ): Response = baseHttpClient.request(constructBaseURL(pathFirst)) {
        this.method = method
        headers.forEach { header(it.first, it.second) }
        // setBody records the reified Request type so ContentNegotiation serializes it as JSON,
        // and body() decodes the reply into Response the same way.
        setBody(requestBody)
    }.body()

    /**
     * Posts [request] to the gateway path [url]; the request's own header names the operation.
     */
    internal suspend inline fun <reified Request, reified Response> postRequestWithBody(url: String, request: Request?): Response =
        baseHttpClient.post(constructBaseURL(url)) { setBody(request) }.body()
}
