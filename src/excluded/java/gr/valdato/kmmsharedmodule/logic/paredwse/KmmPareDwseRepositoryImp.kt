package gr.valdato.kmmsharedmodule.logic.paredwse

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangeEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangePurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiXChangeEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiXChangePurchaseResponse
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class KmmPareDwseRepositoryImp : KmmPareDwseRemote {
    override suspend fun getEligibility(request: KmmApiXChangeEligibilityRequest): KmmApiXChangeEligibilityResponse {
        // Both calls post to the same base URL. The PROCESS header is what tells eligibility apart
        // from purchase.
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "XCHANGEELIGIBILITY")
            setBody(request)
        }.body()
    }

    override suspend fun getXChangePurchase(request: KmmApiXChangePurchaseRequest): KmmApiXChangePurchaseResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "XCHANGEPURCHASE")
            setBody(request)
        }.body()
    }
}
