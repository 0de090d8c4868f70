/*
 * Persisted Realm record of one package option; position and price are nullable, while both flags
 * default to false.
 */
package gr.dorvovik.whatsup.models.storemodels

import io.realm.RealmObject

open class PackageOptionModel() : RealmObject() {

    var position: Int? = null
    var descriptionText: String? = null
    var price: Double? = null
    var serviceName: String? = null
    var isHot: Boolean = false
    var details: String? = null
    var preSelected: Boolean = false
}
