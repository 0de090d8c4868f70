/*
 * Realm-stored, kotlinx-serializable record of an activation method's community, process,
 * option-list title and package options; the strings start null and the list starts empty.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageOptionModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmShortPackageActivationMethodModel : RealmObject {
    var onlineProvisionCommunity: String? = null

    var process: String? = null

    var optionsListTitle: String? = null

    /**
     * RealmListKSerializer lets kotlinx.serialization encode and decode this Realm list type.
     */
    @Serializable(with = RealmListKSerializer::class)
    var packageOptions: RealmList<KmmPackageOptionModel> = realmListOf()

}
