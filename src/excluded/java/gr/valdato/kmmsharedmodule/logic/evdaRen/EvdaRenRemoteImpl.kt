package gr.valdato.kmmsharedmodule.logic.evdaRen

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetActiveTokensRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetProvisionRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetTokenHistoryRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetActiveTokensResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetProvisionResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetTokenHistoryResponse

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class EvdaRenRemoteImpl : EvdaRenRemote {

    /**
     * All three calls post to the same base URL, and only the PROCESS header tells the server
     * which operation is wanted.
     */
    override suspend fun getActiveTokens(request: KmmGetActiveTokensRequest): KmmApiGetActiveTokensResponse {
        val client = RestClient.baseHttpClient
        val baseURL = RestClient.constructBaseURL("")
        val call = client.post(baseURL) {
            // Changing this value sends the body to a different server operation, even though the
            // URL stays the same.
            header("PROCESS", "ACTIVETOKENS")
            // The request is nullable and is passed to setBody unchanged, so a null request is
            // sent as the body.
            setBody(request)
        }
        // body() decodes the response into the declared return type, and a payload that doesn't
        // match that type makes the call throw.
        return call.body()
    }

    override suspend fun getTokenHistory(request: KmmGetTokenHistoryRequest): KmmApiGetTokenHistoryResponse {
        val client = RestClient.baseHttpClient
        val baseURL = RestClient.constructBaseURL("")
        val call = client.post(baseURL) {
            header("PROCESS", "TOKENHISTORY")
            setBody(request)
        }
        return call.body()
    }

    override suspend fun sendProvisionRequest(request: KmmGetProvisionRequest): KmmApiGetProvisionResponse {
        val client = RestClient.baseHttpClient
        val baseURL = RestClient.constructBaseURL("")
        val call = client.post(baseURL) {
            header("PROCESS", "PURCHASEID")
            setBody(request)
        }
        return call.body()
    }
}
