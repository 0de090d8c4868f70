/*
 * Implements XmasRemote by forwarding each call to RestClient.doPostRequestToBackend, called on
 * RestClient directly, and keeps no state of its own. Every method passes its request through
 * unchanged. Each names its request and response types explicitly, which fixes the generic call to
 * that pair. Apart from those types, the only thing that differs between methods is the string key
 * passed first.
 */
package gr.valdato.kmmsharedmodule.logic.xmas

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiDonorEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiXmasHistoryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmXmasProvisionRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmXmasRecipientEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiDonorEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiOnlineProductPurchaseResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiXmasRecipientEligibilityResponse

class XmasRemoteImpl : XmasRemote {

    override suspend fun getRecipientEligibility(request: KmmXmasRecipientEligibilityRequest?): KmmApiXmasRecipientEligibilityResponse {
        // The request may be null and is handed on as is, with no check or default added here
        // before the POST.
        return RestClient.doPostRequestToBackend<KmmXmasRecipientEligibilityRequest, KmmApiXmasRecipientEligibilityResponse>(
            "XMASRECIPIENTELIGIBILITY",
            request
        )
    }

    override suspend fun getDonorEligibility(request: KmmApiDonorEligibilityRequest?): KmmApiDonorEligibilityResponse {
        return RestClient.doPostRequestToBackend<KmmApiDonorEligibilityRequest, KmmApiDonorEligibilityResponse>(
            "XMASDONORELIGIBILITY",
            request
        )
    }

    override suspend fun getXmasHistory(request: KmmApiXmasHistoryRequest?): KmmApiDonorEligibilityResponse {
        return RestClient.doPostRequestToBackend<KmmApiXmasHistoryRequest, KmmApiDonorEligibilityResponse>(
            "XMASHISTORY",
            request
        )
    }

    /**
     * Although named as a fetch, this posts the provision request and expects back only the
     * empty-success response type.
     */
    override suspend fun getXmasProvision(request: KmmXmasProvisionRequest?): KmmApiEmptySuccessResponse {
        return RestClient.doPostRequestToBackend<KmmXmasProvisionRequest, KmmApiEmptySuccessResponse>(
            "XMASPROVISION",
            request
        )
    }

    override suspend fun getOnlineProductPurchase(request: KmmOnlineProductPurchaseRequest?): KmmApiOnlineProductPurchaseResponse {
        // Unlike the other four keys, this one has no XMAS prefix. Besides the type pair, the key
        // string is the only value that tells this call apart from the others at the RestClient
        // call site.
        return RestClient.doPostRequestToBackend<KmmOnlineProductPurchaseRequest, KmmApiOnlineProductPurchaseResponse>(
            "ONLINEPRODUCTSERVICE",
            request
        )
    }

}
