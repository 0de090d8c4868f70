/*
 * Realm-persisted bundle record, created empty by Realm or filled from a shared-module
 * KmmBundleModel that sets five fields; all other fields keep their defaults until assigned.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmBundleModel
import io.realm.RealmObject
import java.util.Date

open class BundleModel : RealmObject {
    // Required by Realm
    constructor() : super()

    constructor(kmmModel: KmmBundleModel) : this(){
        type = kmmModel.type
        category = kmmModel.category
        // Missing duration becomes 0.
        duration = kmmModel.duration ?: 0
        // Value is stored as text: a non-null value becomes its toString() form, while null stays
        // null.
        value = kmmModel.value?.toString()
        // Comparing with true maps both null and false to false.
        isUnlimited = kmmModel.isUnlimited == true
    }

    var type: String? = null
    var category: String? = null
    var duration: Long = 0
    var value: String? = null
    var expiration: Date? = null
    var isUnlimited: Boolean = false
    var available: Boolean = false
    var isGiftSelected: Boolean = false
    var roamingCategory: String? = null
    var zone: Int = 0
    var roamingVisible: Boolean = false
    var surcharge: Boolean = false
    var hideInHome: Boolean = false
    var alwaysVisible: Boolean = false
}
