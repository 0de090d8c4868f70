/*
 * Holds a Realm-stored, serializable group of store packages with ordering, title, category and
 * carousel flag, plus string lists limiting which user lists and rate plans it applies to.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmPackageGroupsModel : RealmObject {
    /**
     * Each new instance gets a fresh identifier from UuidGenerator when constructed.
     */
    var randomId: String = UuidGenerator().generate()

    var position: Int = 0
    var title: String? = null
    var categoryId: String? = null
    var isCarousel: Boolean = false
    /**
     * RealmList fields need RealmListKSerializer so kotlinx serialization can encode and decode
     * them.
     */
    @Serializable(with = RealmListKSerializer::class)
    var availableOnlyForUserLists: RealmList<String> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var onlyForRatePlan: RealmList<String> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var packages: RealmList<KmmStorePackageModel> = realmListOf()
}
