/*
 * Realm record pairing a nullable position with lists of phone plan and user list strings.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmList
import io.realm.RealmObject

open class PackageGroupPositionModel : RealmObject() {

    var position: Int? = null
    var phonePlans: RealmList<String>? = null
    var userLists: RealmList<String>? = null
}
