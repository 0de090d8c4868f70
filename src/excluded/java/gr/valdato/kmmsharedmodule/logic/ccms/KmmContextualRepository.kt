package gr.valdato.kmmsharedmodule.logic.ccms

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmAcceptOrRejectRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmGetInterestRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmInformRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Wraps each suspend call of the remote in a fire-and-forget coroutine and reports the outcome
 * through callbacks instead of a return value.
 */
class KmmContextualRepository(
    override var coroutineContext: CoroutineContext = Dispatchers.Main,
    private val remote: KmmContextualRemote = KmmContextualRepositoryImpl()
) : KmmBaseRepository() {

    fun acceptOrReject(
        request: KmmAcceptOrRejectRequest,
        process: String,
        completionBlock: (KmmEmptySuccessResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        // A new MainScope is created on every call and never cancelled, so the request cannot be
        // cancelled by the caller; coroutineContext is added on top of it and decides the
        // dispatcher.
        MainScope().launch(coroutineContext) {
            // runCatching also catches CancellationException, so a cancelled request ends up in
            // the error callback.
            runCatching {
                remote.acceptOrReject(request, process)
            }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                runErrorBlock(errorBlock, it)
            }
        }
    }

    /**
     * Same callback pattern as acceptOrReject, without a process value.
     */
    fun getInterest(
        request: KmmGetInterestRequest,
        completionBlock: (KmmEmptySuccessResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.getInterest(request)
            }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                runErrorBlock(errorBlock, it)
            }
        }
    }

    /**
     * Same callback pattern as acceptOrReject, without a process value.
     */
    fun inform(
        request: KmmInformRequest,
        completionBlock: (KmmEmptySuccessResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.inform(request)
            }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                runErrorBlock(errorBlock, it)
            }
        }
    }
}
