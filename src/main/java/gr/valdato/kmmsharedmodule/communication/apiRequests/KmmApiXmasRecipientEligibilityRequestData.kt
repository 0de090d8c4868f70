/*
 * Extends the base request data with a single RECIPIENT attribute that carries the recipient
 * string.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.Serializable

@Serializable
class KmmApiXmasRecipientEligibilityRequestData : KmmApiRequestData {
    constructor(recipient: String, processValue: String) : super(processValue) {
        val attribute = ApiAttributeModel(
            value = recipient,
            name = "RECIPIENT"
        )
        // Skipped silently when attributes or its list is null.
        attributes?.attribute?.add(attribute)
    }
}
