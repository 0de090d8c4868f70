/*
 * Realm-stored button titles, description texts and service names for a product activation and an
 * accompanying offer; all fields are nullable strings.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmObject

open class OfferSharingActivationModel : RealmObject() {

    var buttonTitle: String? = null
    var offerActivatedDescriptionText: String? = null
    var offerButtonTitle: String? = null
    var offerDescriptionText: String? = null
    var offerServiceName: String? = null
    var productActivatedDescriptionText: String? = null
    var serviceName: String? = null
}
