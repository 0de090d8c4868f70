/*
 * Defines a Realm-persisted reward keyed by rewardId, holding an Int date window, appearance
 * counters and texts plus a GIF URL for a bottom sheet and a banner.
 */
package gr.dorvovik.whatsup.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All parameters have defaults, so Kotlin also emits the no-argument constructor Realm requires.
 */
open class SurpriseRewardModel (
    rewardId: String? = null,
    startDate: Int? = null,
    endDate: Int? = null,
    maxAppearances: Int? = 1,
    appearances: Int? = 0,
    gifUrl: String? = null,
    bottomSheetTitle: String? = null,
    bottomSheetText: String? = null,
    bottomSheetButton: String? = null,
    bannerTitle: String? = null,
    bannerText: String? = null
): RealmObject() {
    @PrimaryKey
    var rewardId: String? = null
    var startDate: Int? = null
    var endDate: Int? = null
    /**
     * The init block runs after these initialisers, so a no-argument instance ends with
     * maxAppearances 1 and appearances 0, not null.
     */
    var maxAppearances: Int? = null
    var appearances: Int? = null
    var gifUrl: String? = null
    var bottomSheetTitle: String? = null
    var bottomSheetText: String? = null
    var bottomSheetButton: String? = null
    var bannerTitle: String? = null
    var bannerText: String? = null

    init {
        this.rewardId = rewardId
        this.startDate = startDate
        this.endDate = endDate
        this.maxAppearances = maxAppearances
        this.appearances = appearances
        this.gifUrl = gifUrl
        this.bottomSheetTitle = bottomSheetTitle
        this.bottomSheetText = bottomSheetText
        this.bottomSheetButton = bottomSheetButton
        this.bannerTitle = bannerTitle
        this.bannerText = bannerText
    }
}
