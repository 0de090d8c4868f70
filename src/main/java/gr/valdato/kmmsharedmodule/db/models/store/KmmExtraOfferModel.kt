/*
 * Declares a Realm-stored, kotlinx-serializable record of one extra offer: nullable text fields
 * that default to null, plus a list of codes.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmExtraOfferModel : RealmObject {
    var title: String? = null
    var offerDescription: String? = null
    var offerEndDate: String? = null
    var buttonTitle: String? = null
    var offerId: String? = null
    var offerServiceName: String? = null
    /**
     * RealmListKSerializer lets kotlinx.serialization encode and decode this RealmList field; the
     * list starts empty rather than null.
     */
    @Serializable(with = RealmListKSerializer::class)

    var alreadyActiveCodes: RealmList<String> = realmListOf()
}
