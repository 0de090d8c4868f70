/*
 * Builds the attribute payload for an INFORM call. The base class is created from processValue.
 * The init block then appends the session id and the interaction point, and adds the offer and
 * treatment codes only when they are present.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualOfferModel

class KmmInformRequestData(processValue: String,
                           sessionId: String,
                           interactionPoint: String,
                           offer: KmmContextualOfferModel? = null): KmmApiRequestData(processValue) {
    init {
        // Each add uses safe calls. If attributes or its attribute list is null, nothing is
        // appended and no error is raised.
        attributes?.attribute?.add(ApiAttributeModel(sessionId,"SESSIONID"))

        attributes?.attribute?.add(ApiAttributeModel(interactionPoint,"interactionPointName"))

        // A null offer, or a null code on the offer, leaves that attribute out. The remaining
        // attributes keep the order of these steps.
        offer?.offerCode?.let { attributes?.attribute?.add(ApiAttributeModel(it,"offerCode")) }

        offer?.treatmentCode?.let { attributes?.attribute?.add(ApiAttributeModel(it,"treatmentCode")) }
    }
}
