/*
 * Builds the PIN-validation payload: the base receives the process value, then the contact and PIN
 * attributes are appended in that order.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestWithoutTokenData
import kotlinx.serialization.Serializable

@Serializable
class KmmApiValidatePinRequestData : KmmApiRequestWithoutTokenData {
    /**
     * Both values may be null and are passed on unchecked; if attributes or its list is null,
     * neither is added.
     */
    constructor(contact: String?, cidPin: String?, processValue: String) : super(processValue) {
        val contactAttribute = ApiAttributeModel(contact, "contact")
        attributes?.attribute?.add(contactAttribute)
        val cidPinAttribute = ApiAttributeModel(cidPin, "CID_PIN")
        attributes?.attribute?.add(cidPinAttribute)
    }
}
