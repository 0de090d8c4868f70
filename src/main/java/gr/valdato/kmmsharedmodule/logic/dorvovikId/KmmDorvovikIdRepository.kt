/*
 * Lets callers that cannot suspend run eight remote operations by passing a request plus a success
 * lambda and an error lambda. Every public method takes the same path: it launches a coroutine in
 * a fresh MainScope on the current coroutineContext and calls the matching suspend function on
 * remote. The result goes to runCompletionBlock, and any failure goes to runErrorBlock; both
 * helpers come from KmmBaseRepository. Calls share only the mutable coroutineContext and the
 * remote fixed at construction. They need no particular order and return before any result
 * arrives.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCheckUniqueRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmZalvaNexRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmFenvaToRecoveryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCidRecoveryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetRegistrationsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetTicketRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmRefreshTokenRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmRegistrationByIdRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmCheckUniqueResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmZalvaNexResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmFenvaToRecoveryResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmCidRecoveryResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmGetRegistrationsResponse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Callback-style wrapper over KmmDorvovikIdRemote for callers that cannot call suspend functions
 * directly. The context defaults to Dispatchers.Main, so by default completion and error blocks
 * run on the main thread; tests can pass another context and a fake remote.
 */
class KmmDorvovikIdRepository constructor(
    override var coroutineContext: CoroutineContext = Dispatchers.Main,
    private val remote: KmmDorvovikIdRemote = KmmDorvovikIdRemoteImpl(),
) : KmmBaseRepository() {

    /**
     * Returns at once. Later, either the response reaches completionBlock or a failure reaches
     * errorBlock, and at most one of the two runs per call.
     */
    fun checkUnique(
        request: KmmCheckUniqueRequest,
        completionBlock: ((KmmCheckUniqueResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit),
    ) {
        // MainScope() brings a SupervisorJob, and the passed coroutineContext replaces its main
        // dispatcher. Because coroutineContext is read at each launch, reassigning it only affects
        // calls made afterwards. The scope is not stored, so nothing in this class can cancel a
        // call once it has started.
        MainScope().launch(coroutineContext) {
            // runCatching covers only the remote call. A throw there becomes a failed Result and
            // goes to onFailure, where the Throwable is handed to runErrorBlock. That is needed
            // because errorBlock itself accepts only a KmmErrorWrapperModel. An exception thrown
            // later inside completionBlock is outside this wrapper and is not routed to
            // errorBlock.
            runCatching {
                remote.checkUnique(request = request)
            }.onSuccess { result ->
                runCompletionBlock(completionBlock, result)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }

    /**
     * Uses the same launch-and-route steps as checkUnique; only the request, the remote method and
     * the response type differ.
     */
    fun zalvaNex(
        request: KmmZalvaNexRequest,
        completionBlock: ((KmmZalvaNexResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit),
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                // The named argument keeps this call tied to the parameter called request on the
                // remote interface.
                remote.zalvaNex(request = request)
            }.onSuccess { result ->
                runCompletionBlock(completionBlock, result)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }

    /**
     * The error path matches the other methods, so callers get a KmmErrorWrapperModel whether the
     * failure came from the network or from the remote's own parsing.
     */
    fun fenvaToRecovery(
        request: KmmFenvaToRecoveryRequest,
        completionBlock: ((KmmFenvaToRecoveryResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit),
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.fenvaToRecovery(request = request)
            }.onSuccess { result ->
                runCompletionBlock(completionBlock, result)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }

    /**
     * Each call builds its own scope, so two overlapping calls run independently and may complete
     * in either order.
     */
    fun cidRecovery(
        request: KmmCidRecoveryRequest,
        completionBlock: ((KmmCidRecoveryResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit),
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.cidRecovery(request = request)
            }.onSuccess { result ->
                runCompletionBlock(completionBlock, result)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }

    /**
     * The completion lambda receives the KmmGetRegistrationsResponse exactly as remote returned
     * it; this method performs no mapping of its own.
     */
    fun getRegistrations(
        request: KmmGetRegistrationsRequest,
        completionBlock: ((KmmGetRegistrationsResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit),
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.getRegistrations(request = request)
            }.onSuccess { result ->
                runCompletionBlock(completionBlock, result)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }

    /**
     * Unlike most calls here, the success result is typed as the general KmmJsonResponse rather
     * than a response class of its own.
     */
    fun getTicket(
        request: KmmGetTicketRequest,
        completionBlock: ((KmmJsonResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit),
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.getTicket(request = request)
            }.onSuccess { result ->
                runCompletionBlock(completionBlock, result)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }

    /**
     * Refreshing the token produces the same response type as zalvaNex, so callers can handle both
     * results the same way.
     */
    fun refreshToken(
        request: KmmRefreshTokenRequest,
        completionBlock: ((KmmZalvaNexResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit),
    ) {
        // As in the other methods, coroutineContext is read at launch time, so a test that swaps
        // the context before calling sees its own dispatcher used.
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.refreshToken(request = request)
            }.onSuccess { result ->
                runCompletionBlock(completionBlock, result)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }

    /**
     * The success block receives a KmmEmptySuccessResponse instead of a data-specific response
     * type.
     */
    fun registrationById(
        request: KmmRegistrationByIdRequest,
        completionBlock: ((KmmEmptySuccessResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit),
    ) {
        // When coroutineContext is left at Dispatchers.Main, both lambdas run on the main thread,
        // so callers may update UI directly inside them.
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.registrationById(request = request)
            }.onSuccess { result ->
                runCompletionBlock(completionBlock, result)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }
}
