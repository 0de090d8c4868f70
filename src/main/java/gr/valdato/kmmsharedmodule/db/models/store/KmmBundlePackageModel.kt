/*
 * Stores, in Realm and in kotlinx serialization, one bundle package keyed by its id, with the list
 * of offer strings it holds.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
open class KmmBundlePackageModel:RealmObject {
    @PrimaryKey
    var packageId: String? = null
    /**
     * RealmList has no default kotlinx serializer, so Realm's own serializer is named here.
     */
    @Serializable(with= RealmListKSerializer::class)
    var offersList: RealmList<String> = realmListOf()
}
