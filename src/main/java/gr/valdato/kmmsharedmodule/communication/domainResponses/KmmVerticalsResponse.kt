/*
 * Extends the base response with a response id, a qualification timestamp kept as a string, and a
 * list of item models.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
class KmmVerticalsResponse : KmmBaseResponse() {
    var responseId: String? = null
    var productOfferingQualificationDateTime: String? = null
    /**
     * Starts as an empty list instead of null, so callers can iterate it even when the payload
     * omits the items.
     */
    var productOfferingQualificationItems: ArrayList<KmmVerticalItemModel> = arrayListOf()
}
