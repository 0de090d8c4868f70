package gr.valdato.kmmsharedmodule.logic.addonService

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.addonService.KmmApiOnlineProductAddonRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KmmAddonServiceRepository(
    override var coroutineContext: CoroutineContext = Dispatchers.Main,
    private val remote: AddonServiceRemote = AddonServiceRemoteImpl()
) : KmmBaseRepository() {

    fun getAddonEligibility(
        request: KmmApiOnlineProductAddonRequest,
        completionBlock: (KmmAddonServiceEligibilityResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        // The launch runs on the injected context, the main dispatcher by default (the completion
        // block updates the screen); each call creates a new MainScope that is never cancelled here.
        MainScope().launch(coroutineContext) {
            // runCatching turns any exception from the network call or body parsing into the error
            // path, so exactly one of the two blocks runs per call.
            runCatching {
                remote.getEligibility(request)
            }.onSuccess { response ->
                runCompletionBlock(completionBlock, response)
            }.onFailure { throwable ->
                runErrorBlock(errorBlock, throwable)
            }
        }
    }
}
