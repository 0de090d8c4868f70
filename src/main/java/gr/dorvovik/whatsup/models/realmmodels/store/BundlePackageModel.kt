/*
 * Realm-persisted package holding StorePackageModel offers and a list of hot-offer rate-plan
 * strings.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmList
import io.realm.RealmObject

open class BundlePackageModel : RealmObject() {
    var packageId: String? = null
    var offersList: RealmList<StorePackageModel>? = null
    var hotOfferForRatePlan: RealmList<String>? = null
}
