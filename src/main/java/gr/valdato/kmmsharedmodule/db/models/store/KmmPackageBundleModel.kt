/*
 * Realm-stored, kotlinx-serializable store bundle record holding display fields and an ordered
 * list of bundle values.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmPackageBundleModel : RealmObject {

    /**
     * Each construction generates a new id, which deserialized input replaces when it supplies
     * this field.
     */
    var randomId: String = UuidGenerator().generate()
    var position: Int = 0
    var type: String? = null
    var icon: String? = null
    var storeListDescription: String? = null
    /**
     * RealmList has no built-in kotlinx serializer, so Realm's one is named here.
     */
    @Serializable(with = RealmListKSerializer::class)
    var valuesList: RealmList<KmmBundleValueModel> = realmListOf()
}
