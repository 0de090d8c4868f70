/*
 * Turns the parsed third-party coupon reply into a KmmGetThirdPartyCouponResponse. The payload's
 * shared part is handed over first, then the COUPON and EXPIRATIONDATE attributes are copied
 * across.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetThirdPartyCouponResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiGetThirdPartyCouponResponse : KmmApiBaseResponse() {
    override suspend fun transform(): KmmBaseResponse {
        val resp = KmmGetThirdPartyCouponResponse()
        //------ commons
        data?.apply {
            transform(resp)
        }
        //------ model
        if (data?.attributes?.attribute?.isEmpty() == true)
            return resp

        data?.attributes?.attribute?.forEach {
            // A null attribute name becomes "", which matches no case, so it is skipped like any
            // unknown name. If a name repeats, its last value wins.
            when (it.name ?: "") {
                "COUPON" -> resp.thirdPartyCoupon = it.value
                "EXPIRATIONDATE" -> resp.expirationDate = it.value
            }
        }
        return resp
    }
}
