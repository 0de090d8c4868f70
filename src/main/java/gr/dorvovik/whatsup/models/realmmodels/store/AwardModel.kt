/*
 * Realm-persisted record pairing an award's image path with its description.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmObject

open class AwardModel : RealmObject() {
    var awardImagePath: String? = null
    var awardDescription: String? = null
}
