/*
 * Realm-persisted set of nullable text fields, each null until assigned, grouped by prefix into
 * what's-new, buy-track, buy-unlimited and free-track texts.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmObject

open class CustomInfoModel : RealmObject() {
    var ctWhatsNewTitle: String? = null
    var ctWhatsNewMessage: String? = null
    var ctBuyTrackHeaderTitle: String? = null
    var ctBuyTrackButtonTitle: String? = null
    var ctBuyUnlimitedHeaderTitle: String? = null
    /**
     * The three bullet titles are separate columns, not a list.
     */
    var ctBuyUnlimitedBullet1Title: String? = null
    var ctBuyUnlimitedBullet2Title: String? = null
    var ctBuyUnlimitedBullet3Title: String? = null
    var ctBuyUnlimitedDisclaimer: String? = null
    var ctFreeTrackInfo: String? = null
    var ctFreeTrackTitle: String? = null
    var ctFreeTrackDetails: String? = null
}
