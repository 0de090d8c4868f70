/*
 * Stores in Realm the titles, descriptions, icon, redirection URL and expiry time of an experience
 * gift, together with its coupon group id; every field is nullable and starts as null.
 */
package gr.dorvovik.whatsup.models

import io.realm.RealmObject

open class ExperienceGiftModel: RealmObject() {

    var couponGroupId: String? = null
    var giftListName: String? = null
    var giftConfirmationDescription: String? = null
    var giftConfirmationTitle: String? = null
    var giftExpiryDate: Long? = null
    var giftListIcon: String? = null
    var giftNameTitle: String? = null
    var giftPendingDescription: String? = null
    var giftPendingTitle: String? = null
    var giftQrDescription: String? = null
    var giftRedirectionTitle: String? = null
    var giftRedirectionUrl: String? = null
}
