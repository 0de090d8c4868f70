/*
 * Realm-stored list of package options with community and process strings.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import gr.dorvovik.whatsup.models.storemodels.PackageOptionModel
import io.realm.RealmList
import io.realm.RealmObject

open class ShortPackageActivationMethodModel : RealmObject() {
    /**
     * Realm lists need Realm-object elements, so PackageOptionModel must be one.
     */
    var packageOptions: RealmList<PackageOptionModel>? = null
    var onlineProvisionCommunity: String? = null
    var process: String? = null

}
