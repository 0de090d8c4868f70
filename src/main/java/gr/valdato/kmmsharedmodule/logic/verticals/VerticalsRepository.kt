/*
 * Runs the remote verticals call in a coroutine and reports the result through callbacks, so
 * callers that do not use coroutines can still call it. Failures are caught and passed to the
 * error callback, never thrown.
 */
package gr.valdato.kmmsharedmodule.logic.verticals

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmVerticalsRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class VerticalsRepository(
    override var coroutineContext: CoroutineContext = Dispatchers.Main,
    private val remote: VerticalsRemote = VerticalsRemoteImpl(),
) : KmmBaseRepository() {

    /**
     * Returns at once. The result arrives later through the base class helpers: success goes to
     * completionBlock, and any thrown failure goes to errorBlock.
     */
    fun getVerticals(
        request: KmmVerticalsRequest,
        completionBlock: (KmmVerticalsResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit,
    ) {
        MainScope().launch(coroutineContext) {
            // Catches any Throwable from the request or from decoding, so nothing escapes the
            // launched coroutine.
            val result = runCatching {
                remote.getVerticals(request)
            }
            result.onSuccess { response ->
                runCompletionBlock(completionBlock, response)
            }
            result.exceptionOrNull()?.let { error ->
                runErrorBlock(errorBlock, error)
            }
        }
    }

}
