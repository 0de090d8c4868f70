/*
 * Abstracts the network call that returns a third-party coupon, so KmmThirdPartyRepository can
 * take any implementation through its remote parameter.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetThirdPartyCouponRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetThirdPartyCouponResponse

interface ThirdPartyCouponsRemote {

    suspend fun getCoupon(request: KmmGetThirdPartyCouponRequest?): KmmApiGetThirdPartyCouponResponse

}
