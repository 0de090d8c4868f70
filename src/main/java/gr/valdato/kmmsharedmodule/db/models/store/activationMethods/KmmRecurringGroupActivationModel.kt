/*
 * Holds one recurring group activation record that Realm stores and kotlinx.serialization encodes.
 * Every field is a nullable string except one list of service names, which starts empty.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmRecurringGroupActivationModel : RealmObject {
    var process: String? = null
    var registrationServiceName: String? = null
    var action: String? = null
    var unregistrationServiceName: String? = null
    var myInternetServiceName: String? = null
    /**
     * RealmList is encoded through Realm's own serializer, and the list defaults to empty rather
     * than null.
     */
    @Serializable(with = RealmListKSerializer::class)
    var groupUnregistrationServiceNames: RealmList<String> = realmListOf()
    var registrationButtonTitle: String? = null
    var unregistrationButtonTitle: String? = null
}
