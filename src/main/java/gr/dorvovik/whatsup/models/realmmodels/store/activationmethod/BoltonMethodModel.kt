/*
 * Realm-stored record of service names, a package list and a community string.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Kept open because Realm subclasses model classes to manage them.
 */
open class BoltonMethodModel : RealmObject() {

    var groupUnregistrationServiceNames: RealmList<String>? = null
    var onlineProvisionCommunity: String? = null
    var recurringPackages: RealmList<String>? = null
    var registrationServiceName: String? = null
    var unregistrationServiceName: String? = null

}
