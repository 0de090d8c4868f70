/*
 * Converts a generic JSON reply into a KmmJsonResponse. It copies the raw JSONRESPONSE text and
 * gathers the coupon fields into a KmmThirdPartyCouponModel.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.db.models.KmmThirdPartyCouponModel
import kotlinx.serialization.Serializable

@Serializable
class KmmApiJsonResponse : KmmApiBaseResponse() {
    override suspend fun transform(): KmmBaseResponse {
        val resp = KmmJsonResponse()
        //------ commons
        data?.apply {
            transform(resp)
        }
        //------ model
        if (data?.attributes?.attribute?.isEmpty() == true)
            return resp

        // Unknown or null attribute names are skipped; repeated names keep their last value.
        val couponModel = KmmThirdPartyCouponModel()
        data?.attributes?.attribute?.forEach {
            when (it.name ?: "") {
                "JSONRESPONSE" -> resp.jsonResponse = it.value
                "COUPONTYPE" -> couponModel.couponType = it.value
                "EXPIRATIONDATE" -> couponModel.expirationDate = it.value
                "COUPON" -> couponModel.couponCode = it.value
            }
        }

        // The coupon is attached only when a COUPON code arrived. A type or expiration date
        // without a code is dropped, and resp.coupon keeps its default.
        if (!couponModel.couponCode.isNullOrEmpty())
            resp.coupon = couponModel
        return resp
    }
}
