/*
 * Builds the payload for a recovery request that carries an otp, appending attributes to the
 * inherited list during construction. Device info, serviceId, otp and serviceType are always
 * added; context, nonce and session id only when non-null.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.Serializable

public class KmmFenvaToRecoveryRequestData(actionValue: String, deviceInfo: String,
                                          context: String? = null, encryptedValue: String,
                                          otp: String, nonceId: String? = null,
                                          serviceType: String, requestSessionId: String? = null)
    : KmmApiRequestDataWithoutToken(actionValue = actionValue) {

    init {
        attributes?.attribute?.add(ApiAttributeModel(name = "X-Device-Info", value = deviceInfo))
        context?.let {
            attributes?.attribute?.add(ApiAttributeModel(name = "context", value = context))
        }
        // encryptedValue is sent under the name serviceId.
        attributes?.attribute?.add(ApiAttributeModel(name = "serviceId", value = encryptedValue))
        attributes?.attribute?.add(ApiAttributeModel(name = "otp", value = otp))
        // nonceId is sent under the name nonce.
        nonceId?.let {
            attributes?.attribute?.add(ApiAttributeModel(name = "nonce", value = nonceId))
        }
        attributes?.attribute?.add(ApiAttributeModel(name = "serviceType", value = serviceType))
        // Unlike the CID data, session id comes last; with every argument set the order ends
        // nonce, serviceType, X-Request-Session-Id.
        requestSessionId?.let {
            attributes?.attribute?.add(
                ApiAttributeModel(name = "X-Request-Session-Id", value = requestSessionId)
            )
        }
    }
}
