/*
 * Declares four suspend operations that callers must await from a coroutine. Each takes an
 * optional request object and returns a response type specific to that operation.
 */
package gr.valdato.kmmsharedmodule.logic.obritec

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecCreateRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecInitiateRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecRetrieveRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecSendEmailRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.obritec.ObritecCreateApiResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.obritec.ObritecInitiateApiResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.obritec.ObritecRetrieveApiResponse

/**
 * Implemented by ObritecRemoteImpl. Every request parameter is nullable, so callers may pass null
 * and leave the handling to the implementation.
 */
interface ObritecRemote {
    suspend fun obritecCreate(request: ObritecCreateRequest?): ObritecCreateApiResponse
    suspend fun obritecInitiate(request: ObritecInitiateRequest?): ObritecInitiateApiResponse
    suspend fun obritecRetrieve(request: ObritecRetrieveRequest?): ObritecRetrieveApiResponse
    /**
     * Unlike the other three operations, this one returns the base response type, so callers of
     * the interface see only KmmApiBaseResponse members.
     */
    suspend fun sendObritecEmailReceipt(request: ObritecSendEmailRequest?): KmmApiBaseResponse
}
