/*
 * Builds purchase request data for online products, passing the process value to the base class
 * and appending attributes in a fixed order.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.Serializable

@Serializable
class KmmApiOnlineProductPurchaseRequestData : KmmApiRequestData {
    /**
     * Secondary constructor to create the appropriate request data
     * based on specific scenarios.
     */

    constructor(id: String, donor: String, isSelf : Boolean, processValue: String): super(processValue) {
        attributes?.attribute?.add(ApiAttributeModel(id, "PUID"))
        // ACTION and SWAPACTION are constants here, so only the id and the donor vary between
        // calls.
        attributes?.attribute?.add(ApiAttributeModel("ONLINEPRODUCTPURCHASEEXTRAFLEXY", "ACTION"))
        attributes?.attribute?.add(ApiAttributeModel("PROV", "SWAPACTION"))
        // Only a purchase for someone else gets an extraParams sublist that carries the donor. For
        // a self purchase the donor argument is ignored.
        if (isSelf.not()) {
            attributes?.list?.add(
                ApiAttributeSublist(
                    "extraParams",
                    ArrayList<ApiAttributeModel>().apply {
                        add(ApiAttributeModel(donor, "DONOR"))
                    })
            )
        }
    }

    /**
     * Omitting processValue uses ONLINEPRODUCTSERVICE. Here ACTION comes before PUID, the reverse
     * of the other constructor's order.
     */
    constructor(id: String, service: String, processValue: String = "ONLINEPRODUCTSERVICE") : super(processValue) {
        attributes?.attribute?.add(ApiAttributeModel("PURCHASE", "ACTION"))
        attributes?.attribute?.add(ApiAttributeModel(id, "PUID"))
        attributes?.attribute?.add(ApiAttributeModel(service, "SERVICENAME"))
    }
}
