/*
 * A Realm-stored, serializable record holding an ordered list of KmmListDetails with an optional
 * description.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/* Detail lists models */
@Serializable
class KmmDetailsListsModel : RealmObject {
    /**
     * Each new instance gets a freshly generated id.
     */
    var itemId: String = UuidGenerator().generate()
    var position: Int = 0
    var listDescription: String? = null
    /**
     * RealmList needs Realm's own serializer to be encoded by kotlinx.serialization.
     */
    @Serializable(with = RealmListKSerializer::class)
    var listDetails: RealmList<KmmListDetails> = realmListOf()
}
