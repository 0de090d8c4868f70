/*
 * Assembles the interest-request attributes in the constructor. The session id and interaction
 * point are always appended, followed by whichever of the offer's code, treatment code and wave id
 * are non-null. No GUID, pricing or parameter sublist is added here.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualOfferModel

public class KmmGetInterestRequestData (
    processValue: String,
    sessionId: String,
    interactionPoint: String,
    offer:KmmContextualOfferModel? = null,

    ):KmmApiRequestData(processValue) {
    init {
        this.attributes?.attribute?.add(ApiAttributeModel(sessionId,"SESSIONID"))
        this.attributes?.attribute?.add(ApiAttributeModel(interactionPoint,"interactionPointName"))

        // A null offer skips all three, leaving just the two required attributes.
        offer?.offerCode?.let {
            this.attributes?.attribute?.add(ApiAttributeModel(it,"offerCode"))
        }
        offer?.treatmentCode?.let {
            this.attributes?.attribute?.add(ApiAttributeModel(it,"treatmentCode"))
        }
        offer?.waveId?.let {
            this.attributes?.attribute?.add(ApiAttributeModel(it,"waveid"))
        }

    }

}
