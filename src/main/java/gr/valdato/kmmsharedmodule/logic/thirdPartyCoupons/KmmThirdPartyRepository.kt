/*
 * Fetches a third-party coupon and reports the outcome through callbacks. getCoupon launches a
 * coroutine in a new MainScope and calls the remote. A successful response goes to
 * runCompletionBlock with completionBlock, and any thrown error goes to runErrorBlock with
 * errorBlock; both helpers come from KmmBaseRepository.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetThirdPartyCouponRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetThirdPartyCouponResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class KmmThirdPartyRepository (override var coroutineContext: CoroutineContext = Dispatchers.Main,private val remote: ThirdPartyCouponsRemote = ThirdPartyRemoteImpl()) : KmmBaseRepository(){

    fun getCoupon(request: KmmGetThirdPartyCouponRequest, completionBlock: (KmmGetThirdPartyCouponResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit){
        // The context passed to launch overrides MainScope's own dispatcher, so coroutineContext
        // (Dispatchers.Main unless a caller supplies another) decides where the call and both
        // callbacks run.
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.getCoupon(request)
            }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                runErrorBlock(errorBlock, it)
            }
        }
    }

}
