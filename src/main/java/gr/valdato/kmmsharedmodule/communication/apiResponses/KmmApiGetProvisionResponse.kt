/*
 * Builds a KmmGetProvisionResponse from the deserialized payload. The inherited transform overload
 * runs first when data is present. The three box-coupon attributes are then read into one
 * BoxCouponModel, which is attached to the response.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetProvisionResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiGetProvisionResponse : KmmApiBaseResponse() {

    override suspend fun transform(): KmmBaseResponse {
        val provisionResponse = KmmGetProvisionResponse()

        data?.also {
            transform(provisionResponse)
        }

        // If there are no top-level attributes, the method returns without assigning
        // boxCouponModel.
        if (data?.attributes?.attribute.isNullOrEmpty()) {
            return provisionResponse
        }

        val attributesList = data?.attributes?.attribute
        val boxCouponModel = BoxCouponModel()

        // Names are matched exactly and case-sensitively, and unknown names are skipped. The same
        // model is reassigned on every pass, so it is attached whenever at least one attribute
        // exists, even if no name matched.
        attributesList?.forEach { attribute ->

            when(attribute.name) {
                "boxCouponActivationDate" -> {
                    boxCouponModel.boxCouponActivationDate = attribute.value
                }
                "boxCoupon" -> {
                    boxCouponModel.boxCoupon = attribute.value
                }
                "boxCouponExpDate" -> {
                    boxCouponModel.boxCouponExpDate = attribute.value
                }
            }
            provisionResponse.boxCouponModel = boxCouponModel
        }

        return provisionResponse
    }
}
