/*
 * Stores extras as a Realm object that kotlinx.serialization can also encode, holding a list of
 * popular packages and a list of package groups.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmExtrasPackagesModel : RealmObject {

    /**
     * RealmList fields need Realm's own serializer, and both lists start empty.
     */
    @Serializable(with = RealmListKSerializer::class)
    var popularExtras : RealmList<KmmStorePackageModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var extrasGroups : RealmList<KmmPackageGroupsModel> = realmListOf()

}
