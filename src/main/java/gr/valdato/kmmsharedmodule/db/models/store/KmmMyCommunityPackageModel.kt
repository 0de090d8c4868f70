/*
 * Holds two lists of store package models in one object that Realm can store and
 * kotlinx.serialization can encode or decode.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmMyCommunityPackageModel : RealmObject {
    /**
     * The RealmListKSerializer lets kotlinx.serialization read and write a RealmList; both lists
     * start empty.
     */
    @Serializable(with = RealmListKSerializer::class)
    var wuPackages: RealmList<KmmStorePackageModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var wuFriendPackages: RealmList<KmmStorePackageModel> = realmListOf()
}
