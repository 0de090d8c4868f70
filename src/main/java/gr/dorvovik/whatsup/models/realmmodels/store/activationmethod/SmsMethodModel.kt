/*
 * Realm-stored SMS content and recipient, both nullable and null by default.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmObject

open class SmsMethodModel : RealmObject() {

    var content: String? = null
    var recipient: String? = null

}
