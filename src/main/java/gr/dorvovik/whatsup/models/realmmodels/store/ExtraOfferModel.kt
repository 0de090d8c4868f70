/*
 * Realm-persisted extra offer: id, display texts, service name, an end date stored as a String,
 * and already-active codes.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmList
import io.realm.RealmObject

open class ExtraOfferModel : RealmObject() {
    var offerId: String? = null
    var title: String? = null
    var buttonTitle: String? = null
    var alreadyActiveCodes: RealmList<String>? = null
    var offerEndDate: String? = null
    var offerServiceName: String? = null
    var offerDescription: String? = null
}
