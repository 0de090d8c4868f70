/*
 * Builds the payload for the two product-service calls. Both constructors start from the base data
 * for processValue. The inquiry constructor adds an ACTION attribute and a FEATURES sublist. The
 * purchase constructor adds ACTION, SERVICENAME and PUID attributes.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.diy

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.Serializable

@Serializable
class KmmApiDiyRequestData : KmmApiRequestData {
    /**
     * Inquiry Diy
     */
    constructor(processValue: String) : super(processValue) {
        // This call and the sublist add below go through safe calls, so a null attributes object
        // or null inner list silently drops the entry.
        attributes?.attribute?.add(ApiAttributeModel("INQUIRYEXTRAJSON", "ACTION"))

        // The sublist holds exactly one item, FLEXY_PRODUCTS labelled ITEM1, and it is grouped
        // under FEATURES.
        val list = arrayListOf(ApiAttributeModel("FLEXY_PRODUCTS", "ITEM1"))
        val sublist = ApiAttributeSublist ("FEATURES", list)
        attributes?.list?.add(sublist)
    }

    /**
     * Purchase Diy
     */
    constructor(serviceNameValue: String,
                puidValue: String,
                processValue: String) : super(processValue) {
        // The purchase payload has no sublist. Its three attributes are appended in this order
        // after whatever the base constructor already holds.
        attributes?.attribute?.add(ApiAttributeModel("PURCHASEEXTRAJSON", "ACTION"))
        attributes?.attribute?.add(ApiAttributeModel(serviceNameValue, "SERVICENAME"))
        attributes?.attribute?.add(ApiAttributeModel(puidValue, "PUID"))
    }
}
