/*
 * Exposes four remote operations as callback-style calls. Each method starts a coroutine, awaits
 * the matching call on the injected remote, and hands the outcome to either the success or the
 * error callback through helpers inherited from KmmBaseRepository. Methods return at once, before
 * the remote call finishes, so callers get results only through the callbacks. The only state they
 * share is the remote and the coroutine context, which decides where the work and the callbacks
 * run.
 */
package gr.valdato.kmmsharedmodule.logic.obritec

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecCreateRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecInitiateRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecRetrieveRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecSendEmailRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.obritec.ObritecCreateResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.obritec.ObritecInitiateResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.obritec.ObritecRetrieveResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The context defaults to Dispatchers.Main and, being a var, can be replaced; only calls launched
 * after the change use the new value.
 */
class ObritecRepository(
    override var coroutineContext: CoroutineContext = Dispatchers.Main,
    private val remote: ObritecRemote = ObritecRemoteImpl(),
) : KmmBaseRepository() {

    fun obritecCreate(
        request: ObritecCreateRequest,
        completionBlock: (response: ObritecCreateResponse) -> Unit,
        errorBlock: (error: KmmErrorWrapperModel) -> Unit,
    ) {
        // A fresh MainScope is created per call, so this job is not bound to any other call's
        // lifetime. Passing coroutineContext overrides the scope's Main dispatcher with the
        // repository's context.
        MainScope().launch(coroutineContext) {
            // runCatching turns any throwable, coroutine cancellation included, into a Result, so
            // only one of the two callbacks is reached for a given call.
            runCatching {
                remote.obritecCreate(request)
            }.onSuccess { obritecCreateResponse ->
                runCompletionBlock(completionBlock, obritecCreateResponse)
            }.onFailure { error ->
                runErrorBlock(errorBlock, error)
            }
        }
    }

    fun obritecInitiate(
        request: ObritecInitiateRequest,
        completionBlock: (response: ObritecInitiateResponse) -> Unit,
        errorBlock: (error: KmmErrorWrapperModel) -> Unit,
    ) {
        // Same launch-catch-dispatch pattern as obritecCreate, applied to remote.obritecInitiate.
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.obritecInitiate(request)
            }.onSuccess { obritecInitiateResponse ->
                runCompletionBlock(completionBlock, obritecInitiateResponse)
            }.onFailure { error ->
                runErrorBlock(errorBlock, error)
            }
        }
    }

    fun obritecRetrieve(
        request: ObritecRetrieveRequest,
        completionBlock: (response: ObritecRetrieveResponse) -> Unit,
        errorBlock: (error: KmmErrorWrapperModel) -> Unit,
    ) {
        // Same pattern again, applied to remote.obritecRetrieve.
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.obritecRetrieve(request)
            }.onSuccess { obritecRetrieveResponse ->
                runCompletionBlock(completionBlock, obritecRetrieveResponse)
            }.onFailure { error ->
                runErrorBlock(errorBlock, error)
            }
        }
    }

    fun sendObritecEmail(
        request: ObritecSendEmailRequest,
        completionBlock: (response: KmmEmptySuccessResponse) -> Unit,
        errorBlock: (error: KmmErrorWrapperModel) -> Unit,
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                // The public method name differs from the remote's sendObritecEmailReceipt, whose
                // result goes to completionBlock as a KmmEmptySuccessResponse.
                remote.sendObritecEmailReceipt(request)
            }.onSuccess { emailResponse ->
                runCompletionBlock(completionBlock, emailResponse)
            }.onFailure { error ->
                runErrorBlock(errorBlock, error)
            }
        }
    }
}
