/*
 * Realm-persisted record of a border colour, description, icon URL and redirection package id, all
 * nullable strings.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmObject

open class RedirectionPackageModel: RealmObject() {

    var borderColor: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var redirectionPackageId: String? = null
}
