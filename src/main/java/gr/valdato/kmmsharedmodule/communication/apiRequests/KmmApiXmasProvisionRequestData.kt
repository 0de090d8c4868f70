/*
 * Extends the base request data with RECIPIENT then GIFTID attributes, each holding a constructor
 * argument as its value.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.Serializable

@Serializable
class KmmApiXmasProvisionRequestData : KmmApiRequestData {
    constructor(recipient: String, giftId: String, processValue: String) : super(processValue) {
        val recipientAttribute = ApiAttributeModel(
            value = recipient,
            name = "RECIPIENT"
        )
        // A null attributes or attribute list makes this add a silent no-op.
        attributes?.attribute?.add(recipientAttribute)

        val giftAttribute = ApiAttributeModel(
            value = giftId,
            name = "GIFTID"
        )
        attributes?.attribute?.add(giftAttribute)

    }
}
