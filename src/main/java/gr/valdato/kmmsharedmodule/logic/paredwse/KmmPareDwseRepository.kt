/*
 * Runs the exchange eligibility and purchase calls of a KmmPareDwseRemote in a coroutine and
 * reports the outcome through callbacks rather than a return value. Each public method launches a
 * new coroutine on MainScope with the repository's coroutineContext. It wraps the suspend remote
 * call in runCatching and passes either the result or the throwable to the inherited
 * runCompletionBlock or runErrorBlock helper, so exactly one of the two is reached per call.
 */
package gr.valdato.kmmsharedmodule.logic.paredwse

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangeEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangePurchaseRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXChangeEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXChangePurchaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * coroutineContext is a mutable override that is added to MainScope's context on every launch, so
 * with the default both calls run on Dispatchers.Default; remote can be swapped for any other
 * KmmPareDwseRemote.
 */
class KmmPareDwseRepository(override var coroutineContext: CoroutineContext = Dispatchers.Default,private val remote: KmmPareDwseRemote = KmmPareDwseRepositoryImp()) : KmmBaseRepository(){
    fun getEligibility(request: KmmApiXChangeEligibilityRequest, completionBlock: (KmmXChangeEligibilityResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit){
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.getEligibility(request)
            }.apply {
                onSuccess {
                    runCompletionBlock(completionBlock, it)
                }
                onFailure {
                    // Only the eligibility path also forwards request.process along with the
                    // throwable.
                    runErrorBlock(errorBlock, it, request.process)
                }
            }
        }
    }
    fun getXChangePurchase(request: KmmApiXChangePurchaseRequest, completionBlock: (KmmXChangePurchaseResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.getXChangePurchase(request)
            }.apply {
                onSuccess {
                    runCompletionBlock(completionBlock, it)
                }
                onFailure {
                    runErrorBlock(errorBlock, it)
                }
            }
        }
    }
}
