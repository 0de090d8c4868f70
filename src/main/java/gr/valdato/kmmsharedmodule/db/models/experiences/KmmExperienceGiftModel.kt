/*
 * Holds one gift's texts, redirection link, icon and expiry as a Realm-stored object that
 * kotlinx.serialization can also encode and decode.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmExperienceGiftModel: RealmObject {
    /**
     * Every field defaults to null, so decoding input that lacks a key leaves that field null
     * instead of failing.
     */
    var couponGroupId: String? = null
    var giftNameTitle: String? = null
    var giftPendingTitle: String? = null
    var giftPendingDescription: String? = null
    var giftConfirmationTitle: String? = null
    var giftConfirmationDescription: String? = null
    var giftRedirectionUrl: String? = null
    var giftRedirectionTitle: String? = null
    var giftQrDescription: String? = null
    var giftExpiryDate: Long? = null
    var giftListIcon: String? = null
    var giftListName: String? = null
}
