/*
 * Defines a Realm-stored object that kotlinx.serialization can also encode, holding three nullable
 * service-name strings, a community string and two string lists.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmBoltonMethodModel:RealmObject {
    var onlineProvisionCommunity:String? = null
    var registrationServiceName:String? = null
    var unregistrationServiceName:String? = null
    /**
     * Each RealmList field names RealmListKSerializer explicitly for serialization, and both lists
     * start empty rather than null.
     */
    @Serializable(with = RealmListKSerializer::class)
    var groupUnregistrationServiceNames: RealmList<String> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var recurringPackages: RealmList<String> = realmListOf()

}
