/*
 * Builds the message-validation payload by handing the process value to the tokenless base and
 * then appending one contact attribute.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestWithoutTokenData
import kotlinx.serialization.Serializable

@Serializable
class KmmApiMessageValidationRequestData : KmmApiRequestWithoutTokenData {
    constructor(contact: String, processValue: String) : super(processValue) {
        val contactAttribute = ApiAttributeModel(contact, "contact")
        // Safe calls skip the add with no error if attributes or its list is null, leaving the
        // contact out.
        attributes?.attribute?.add(contactAttribute)
    }
}
