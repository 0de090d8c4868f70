/*
 * Builds provision request data in which PURCHASEID is always sent, while gift name, type and
 * contest id are added only when non-empty.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.Serializable

@Serializable
class KmmApiProvisionRequestData : KmmApiRequestData {

    /**
     * Secondary constructor to create the appropriate request data
     * based on specific scenarios.
     */

    constructor(processValue: String, purchaseId: String, giftName: String, type: String, contestId: String) : super(processValue) {
        attributes?.attribute?.add(ApiAttributeModel(purchaseId, "PURCHASEID"))
        // These parameters are non-nullable, so an empty string leaves a field out. For example,
        // giftName "" with type set yields PURCHASEID then TYPE.
        if (giftName.isNotEmpty()) {
            attributes?.attribute?.add(ApiAttributeModel(giftName, "GIFTNAME"))
        }
        if (type.isNotEmpty()) {
            attributes?.attribute?.add(ApiAttributeModel(type, "TYPE"))
        }
        if (contestId.isNotEmpty()) {
            attributes?.attribute?.add(ApiAttributeModel(contestId, "CONTESTID"))
        }
    }

}
