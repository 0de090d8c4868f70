/*
 * Models the closed set of actions on the geolocation consent screen, so a when over ConsentAction
 * can cover every case. Most are bare objects; GoToFaqs, SetOrigins, UpdateGeofencingState and
 * CheckForFbEvent each carry one value, and the values of the first two are nullable.
 */
package geolocation

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

sealed class ConsentAction {

    data object GoBack: ConsentAction()
    data class GoToFaqs(var faqs: ArrayList<KmmFaqModel>?) : ConsentAction()
    data object GoToMaps : ConsentAction()
    data object OpenLocationSettings: ConsentAction()
    data object OpenDeviceSettings: ConsentAction()
    data object InitiateRecalibration: ConsentAction()
    data class SetOrigins(var geolocationPackage: KmmStorePackageModel?) : ConsentAction()
    data class UpdateGeofencingState(var start: Boolean) : ConsentAction()
    data class CheckForFbEvent(val allStatusesActive: Boolean) : ConsentAction()
    data object OpenPrivacy : ConsentAction()
}
