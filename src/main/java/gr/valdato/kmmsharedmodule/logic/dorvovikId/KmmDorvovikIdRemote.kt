/*
 * Declares suspending remote operations for dorvovikId, each taking one request object and
 * returning one response type, so callers must invoke them from a coroutine. The interface itself
 * keeps no shared state and enforces no call order.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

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

/**
 * Every implementation must supply all eight methods.
 */
interface KmmDorvovikIdRemote {
    /**
     * The only result is an empty success response, so no payload comes back from this call.
     */
    suspend fun registrationById(request: KmmRegistrationByIdRequest): KmmApiEmptySuccessResponse
    suspend fun checkUnique(request: KmmCheckUniqueRequest): KmmApiCheckUniqueResponse
    /**
     * The request and response types are specific to this call, separate from the fenvaToRecovery
     * pair below.
     */
    suspend fun cidRecovery(request: KmmCidRecoveryRequest): KmmApiCidRecoveryResponse

    suspend fun fenvaToRecovery(request: KmmFenvaToRecoveryRequest): KmmApiFenvaToRecoveryResponse

    /**
     * refreshToken also returns KmmApiZalvaNexResponse, so any change to that class affects both
     * calls.
     */
    suspend fun zalvaNex(request: KmmZalvaNexRequest): KmmApiZalvaNexResponse

    /**
     * This is the only method that returns the generic KmmApiJsonResponse rather than a response
     * class of its own, so no dedicated class here fixes the shape of its result.
     */
    suspend fun getTicket(request: KmmGetTicketRequest): KmmApiJsonResponse

    suspend fun getRegistrations(request: KmmGetRegistrationsRequest): KmmApiGetRegistrationsResponse

    /**
     * This returns the same response type as zalvaNex, so one handler can serve both login and
     * refresh.
     */
    suspend fun refreshToken(request: KmmRefreshTokenRequest):KmmApiZalvaNexResponse
}
