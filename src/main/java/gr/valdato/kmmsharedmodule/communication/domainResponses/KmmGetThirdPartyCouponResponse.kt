/*
 * Adds a third-party coupon string and its expiration date to the base response fields; the class
 * is marked @Serializable, and both fields stay null unless set.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmGetThirdPartyCouponResponse : KmmBaseResponse() {

    var thirdPartyCoupon: String? = null

    var expirationDate: String? = null
}
