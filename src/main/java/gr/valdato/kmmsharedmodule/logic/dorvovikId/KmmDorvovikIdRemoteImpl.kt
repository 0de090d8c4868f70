/*
 * Sends each identity-related request to the backend as an HTTP POST and returns the decoded
 * reply. Every method follows the same path: it takes the shared Ktor client from RestClient,
 * builds the target address with RestClient.constructBaseURL, attaches the request object as the
 * body, and decodes the response into the method's declared return type. No state is kept between
 * calls, and the methods do not call one another, so they can be used in any order.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCheckUniqueRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmZalvaNexRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmFenvaToRecoveryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCidRecoveryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetRegistrationsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetTicketRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmRefreshTokenRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmRegistrationByIdRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiJsonResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId.KmmApiCheckUniqueResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId.KmmApiZalvaNexResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId.KmmApiFenvaToRecoveryResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId.KmmApiCidRecoveryResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId.KmmApiGetRegistrationsResponse

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url

/**
 * Implements KmmDorvovikIdRemote with no fields of its own, so one instance can be shared freely;
 * all network setup comes from RestClient.
 */
class KmmDorvovikIdRemoteImpl : KmmDorvovikIdRemote {


    override suspend fun checkUnique(request: KmmCheckUniqueRequest): KmmApiCheckUniqueResponse {

        // Reuses the shared client rather than building one per call, so connection settings and
        // installed plugins are whatever RestClient configures.
        val client = RestClient.baseHttpClient

        val url = RestClient.constructBaseURL("")

        val response = client.post {
            url(url)
            setBody(request)
        }

        // The generic body() takes its target type from the return type, here
        // KmmApiCheckUniqueResponse; a reply that cannot be decoded into that type makes this call
        // throw instead of returning.
        return response.body()

    }


    /**
     * Posts in the same way as checkUnique; its KmmApiZalvaNexResponse result is also the type
     * that refreshToken returns.
     */
    override suspend fun zalvaNex(request: KmmZalvaNexRequest): KmmApiZalvaNexResponse {

        val client = RestClient.baseHttpClient

        val url = RestClient.constructBaseURL("")

        val response = client.post {
            url(url)
            setBody(request)
        }

        return response.body()

    }


    override suspend fun fenvaToRecovery(request: KmmFenvaToRecoveryRequest): KmmApiFenvaToRecoveryResponse {

        val client = RestClient.baseHttpClient

        val url = RestClient.constructBaseURL("")

        val response = client.post {
            url(url)
            setBody(request)
        }

        return response.body()

    }


    override suspend fun cidRecovery(request: KmmCidRecoveryRequest): KmmApiCidRecoveryResponse {

        val client = RestClient.baseHttpClient

        val url = RestClient.constructBaseURL("")

        val response = client.post {
            url(url)
            setBody(request)
        }

        return response.body()

    }


    override suspend fun getRegistrations(request: KmmGetRegistrationsRequest): KmmApiGetRegistrationsResponse {

        val client = RestClient.baseHttpClient

        val url = RestClient.constructBaseURL("")

        val response = client.post {
            url(url)
            setBody(request)
        }

        return response.body()

    }


    /**
     * Unlike the other methods, decodes into the general KmmApiJsonResponse rather than a
     * ticket-specific response type.
     */
    override suspend fun getTicket(request: KmmGetTicketRequest): KmmApiJsonResponse {

        val client = RestClient.baseHttpClient

        val url = RestClient.constructBaseURL("")

        val response = client.post {
            url(url)
            setBody(request)
        }

        return response.body()

    }


    override suspend fun refreshToken(request: KmmRefreshTokenRequest): KmmApiZalvaNexResponse {

        val client = RestClient.baseHttpClient

        val url = RestClient.constructBaseURL("")

        val response = client.post {
            url(url)
            setBody(request)
        }

        // Refreshing yields the same response type as zalvaNex, so both results can be stored and
        // handled the same way.
        return response.body()

    }


    /**
     * Decodes into KmmApiEmptySuccessResponse, so callers get back only what that type carries.
     */
    override suspend fun registrationById(request: KmmRegistrationByIdRequest): KmmApiEmptySuccessResponse {

        val client = RestClient.baseHttpClient

        val url = RestClient.constructBaseURL("")

        val response = client.post {
            url(url)
            setBody(request)
        }

        // Network and decoding errors are not caught here, so they propagate out of this suspend
        // function to the caller.
        return response.body()

    }

}
