/*
 * Realm-stored registration, unregistration and group unregistration service names, plus action
 * and process strings, for a recurring group activation; all are nullable.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmList
import io.realm.RealmObject

open class RecurringGroupActivationModel : RealmObject() {

    var action: String? = null
    var groupUnregistrationServiceNames: RealmList<String>? = null
    var myInternetServiceName: String? = null
    var process: String? = null
    var registrationServiceName: String? = null
    var unregistrationServiceName: String? = null

}
