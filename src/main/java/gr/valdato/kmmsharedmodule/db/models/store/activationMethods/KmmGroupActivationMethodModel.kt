/*
 * Defines a Realm-stored object that kotlinx.serialization can also encode and decode, holding a
 * nullable type string and four lists of strings or integers.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmGroupActivationMethodModel : RealmObject {
    var type: String? = null
    /**
     * Each RealmList field names RealmListKSerializer so kotlinx.serialization can handle it, and
     * every list starts empty rather than null.
     */
    @Serializable(with = RealmListKSerializer::class)
    var packages: RealmList<String> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var deals: RealmList<Int> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var mixed: RealmList<String> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var finalMixed: RealmList<String> = realmListOf()
}
