/*
 * Realm record holding a list of day strings plus start and end hours kept as strings.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmList
import io.realm.RealmObject

open class PackageScheduleModel : RealmObject() {

    var days: RealmList<String>? = null
    var startHour: String? = null
    var endHour: String? = null
}
