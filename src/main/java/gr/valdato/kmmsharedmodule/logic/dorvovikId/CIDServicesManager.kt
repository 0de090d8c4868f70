/*
 * Wraps the repository's callback-based Dorvovik ID calls so that each call can be awaited in a
 * coroutine. Each public method passes its request and two callbacks to the matching repository
 * method through await. The success callback resumes the caller with the answer type that the
 * wrapper fixes. The error callback resumes it by throwing CIDServiceError. The manager keeps no
 * state of its own, so the calls are independent and can run in any order.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCheckUniqueRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCidRecoveryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmFenvaToRecoveryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetRegistrationsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetTicketRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmRegistrationByIdRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmZalvaNexRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmCheckUniqueResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmCidRecoveryResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmFenvaToRecoveryResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmGetRegistrationsResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmZalvaNexResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Dorvovik ID services as suspending calls over the repository's callbacks: each returns the service's
 * answer, or throws [CIDServiceError] with the repository's error.
 */
class CIDServicesManager(private val kmmDorvovikIdRepository: KmmDorvovikIdRepository) {

    /**
     * Carries the repository's error model unchanged so that a caller such as DorvovikIdManager
     * can turn it into a title and message; it sets no exception message of its own.
     */
    class CIDServiceError(val error: KmmErrorWrapperModel) : Exception()

    /**
     * The repository must call exactly one of the two callbacks, and only once. If it calls
     * neither, the caller stays suspended until it is cancelled. Cancelling the caller does not
     * reach the repository call, and a result that arrives after cancellation is ignored.
     */
    private suspend fun <T> await(call: ((T) -> Unit, (KmmErrorWrapperModel) -> Unit) -> Unit): T =
        suspendCancellableCoroutine { continuation ->
            call({ continuation.resume(it) }, { continuation.resumeWithException(CIDServiceError(it)) })
        }

    /**
     * Each wrapper passes the request through unchanged; the type argument is what the
     * repository's success callback must deliver.
     */
    suspend fun checkUnique(request: KmmCheckUniqueRequest) =
        await<KmmCheckUniqueResponse> { done, failed -> kmmDorvovikIdRepository.checkUnique(request, done, failed) }

    suspend fun zalvaNex(request: KmmZalvaNexRequest) =
        await<KmmZalvaNexResponse> { done, failed -> kmmDorvovikIdRepository.zalvaNex(request, done, failed) }

    suspend fun getRegistrations(request: KmmGetRegistrationsRequest) =
        await<KmmGetRegistrationsResponse> { done, failed -> kmmDorvovikIdRepository.getRegistrations(request, done, failed) }

    suspend fun cidRecovery(request: KmmCidRecoveryRequest) =
        await<KmmCidRecoveryResponse> { done, failed -> kmmDorvovikIdRepository.cidRecovery(request, done, failed) }

    suspend fun fenvaToRecovery(request: KmmFenvaToRecoveryRequest) =
        await<KmmFenvaToRecoveryResponse> { done, failed -> kmmDorvovikIdRepository.fenvaToRecovery(request, done, failed) }

    suspend fun registrationById(request: KmmRegistrationByIdRequest) =
        await<KmmEmptySuccessResponse> { done, failed -> kmmDorvovikIdRepository.registrationById(request, done, failed) }

    /**
     * The ticket comes back as a raw JSON answer, and the caller decodes the ticket from it.
     */
    suspend fun getTicket(request: KmmGetTicketRequest) =
        await<KmmJsonResponse> { done, failed -> kmmDorvovikIdRepository.getTicket(request, done, failed) }
}
