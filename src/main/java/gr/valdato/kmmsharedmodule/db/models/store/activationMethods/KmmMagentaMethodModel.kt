/*
 * Realm-stored model, also serializable with kotlinx.serialization, holding an optional deeplink
 * string and a list of service entries.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmMagentaMethodModel : RealmObject {
    var deeplink: String? = null

    /**
     * RealmList needs Realm's own serializer to be encoded; the list starts empty rather than
     * null.
     */
    @Serializable(with = RealmListKSerializer::class)
    var serviceList: RealmList<KmmMagentaServiceListModel> = realmListOf()
}
