/*
 * Realm entity with a title and a message, stored in the lists of EventsGeolocationInformation.
 */
package gr.dorvovik.whatsup.models.configurationmodels

import io.realm.RealmObject

open class GeoInformationConfiguration : RealmObject() {
    var message: String? = null
    var title: String? = null
}
