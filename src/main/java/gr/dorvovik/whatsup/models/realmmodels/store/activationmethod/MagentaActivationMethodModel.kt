/*
 * Realm-stored record holding a single nullable deeplink string.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmObject

open class MagentaActivationMethodModel() : RealmObject() {

    var deeplink: String? = null
}
