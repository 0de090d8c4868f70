/*
 * Realm-stored group activation: a type string plus nullable lists of integer deals, mixed strings
 * and packages.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmList
import io.realm.RealmObject

open class GroupActivationMethodModel : RealmObject() {
    var deals: RealmList<Int>? = null
    var mixed: RealmList<String>? = null
    var packages: RealmList<String>? = null
    var type: String? = null

}
