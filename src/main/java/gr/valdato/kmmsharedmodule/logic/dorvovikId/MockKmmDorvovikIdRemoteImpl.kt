/*
 * Stands in for the remote identity service with canned replies. The four methods that fill
 * attribute lists (checkUnique, zalvaNex, fenvaToRecovery and refreshToken) first suspend for 100
 * ms and then fill a new response's attribute list with fixed pairs. The remaining three return a
 * default-constructed response at once. Nothing is stored between calls, so the methods can be
 * called in any order and any number of times, and each call gets the same data.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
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
import kotlinx.coroutines.delay

/**
 * Test double for KmmDorvovikIdRemote. No method reads its request, and none throws, so flows built
 * on it always see success.
 */
class MockKmmDorvovikIdRemoteImpl : KmmDorvovikIdRemote {
    /**
     * Suspends for 100 ms without blocking the thread, so cancelling the caller's coroutine ends
     * the call here. It then returns two fixed attribute pairs.
     */
    override suspend fun checkUnique(request: KmmCheckUniqueRequest): KmmApiCheckUniqueResponse {
        // Simulate network delay
        delay(100L)
        
        val response = KmmApiCheckUniqueResponse()
        
        // Mock successful response for unique username
        response.data?.attributes?.attribute = ArrayList(
            listOf(
                ApiAttributeModel("true", "isUnique"),
                ApiAttributeModel("SMS_SENT", "nextStep")
            )
        )
        
        return response
    }

    /**
     * Returns the same six pairs for every login. The expiry figures are strings, so callers must
     * parse them. The pair with "sub" is present here but not in refreshToken.
     */
    override suspend fun zalvaNex(request: KmmZalvaNexRequest): KmmApiZalvaNexResponse {
        // Simulate network delay
        delay(100L)
        
        val response = KmmApiZalvaNexResponse()
        
        // Mock successful response for any login attempt
        response.data?.attributes?.attribute = ArrayList(
            listOf(
                ApiAttributeModel("mockAccessToken", "accessToken"),
                ApiAttributeModel("refreshToken", "mockRefreshToken"),
                ApiAttributeModel("idToken", "mockIdToken"),
                ApiAttributeModel("3600", "accessExpiresIn"),
                ApiAttributeModel("7200", "refreshExpiresIn"),
                ApiAttributeModel("123456", "sub")
            )
        )
        
        return response
    }

    /**
     * Follows the same delay-then-fill path as checkUnique but sets two pairs.
     */
    override suspend fun fenvaToRecovery(request: KmmFenvaToRecoveryRequest): KmmApiFenvaToRecoveryResponse {
        // Simulate network delay
        delay(100L)
        
        val response = KmmApiFenvaToRecoveryResponse()
        
        // Mock successful response for OTP recovery
        response.data?.attributes?.attribute = ArrayList(
            listOf(
                ApiAttributeModel("recoveryToken", "mockRecoveryToken"),
                ApiAttributeModel("registration.id", "mockRegistrationId")
            )
        )
        return response
    }

    /**
     * Returns at once with no delay and no attributes set. The caller sees only whatever the
     * response class holds by default.
     */
    override suspend fun cidRecovery(request: KmmCidRecoveryRequest): KmmApiCidRecoveryResponse {
        return KmmApiCidRecoveryResponse()
    }

    /**
     * Like cidRecovery, this returns a default response immediately with no delay.
     */
    override suspend fun getRegistrations(request: KmmGetRegistrationsRequest): KmmApiGetRegistrationsResponse {
        return KmmApiGetRegistrationsResponse()
    }

    /**
     * Gives back a default KmmApiJsonResponse with no content filled in and no delay.
     */
    override suspend fun getTicket(request: KmmGetTicketRequest): KmmApiJsonResponse {
        return KmmApiJsonResponse()
    }

    /**
     * Builds the same token pairs as zalvaNex but leaves out "sub". Code that reads that pair
     * after a refresh finds it missing.
     */
    override suspend fun refreshToken(request: KmmRefreshTokenRequest): KmmApiZalvaNexResponse {
        // Simulate network delay
        delay(100L)
        
        val response = KmmApiZalvaNexResponse()
        
        // Mock successful response for token refresh
        response.data?.attributes?.attribute = ArrayList(
            listOf(
                ApiAttributeModel("mockAccessToken", "accessToken"),
                ApiAttributeModel("refreshToken", "mockRefreshToken"),
                ApiAttributeModel("idToken", "mockIdToken"),
                ApiAttributeModel("3600", "accessExpiresIn"),
                ApiAttributeModel("7200", "refreshExpiresIn")
            )
        )
        
        return response
    }

    /**
     * Needs no attributes, so the default response is returned without delay.
     */
    override suspend fun registrationById(request: KmmRegistrationByIdRequest): KmmApiEmptySuccessResponse {
        val response = KmmApiEmptySuccessResponse()
        // This is an empty response, so we just return it as is
        return response
    }
}
