/*
 * Plain holder for ten nullable strings: titles, descriptions, image paths, a token and
 * androidUrl. It is not persisted by Realm. Each constructor argument defaults to null and is
 * copied by the init block into its same-named mutable property, so callers can pass any subset by
 * name.
 */
package gr.dorvovik.whatsup.models.configurationmodels

open class ObritecInfoModel(
    pInfoTitle: String? = null,
    pInfoFirstDescription: String? = null,
    pInfoSecondDescription: String? = null,
    pInfoImagePath: String? = null,
    rewardBannerToken: String? = null,
    topUpBannerDescription: String? = null,
    topUpBannerDescription_m1: String? = null,
    topUpCardBannerDescription: String? = null,
    obritecTokenImagePath: String? = null,
    androidUrl: String? = null
) {
    var pInfoTitle: String? = null
    var pInfoFirstDescription: String? = null
    var pInfoSecondDescription: String? = null
    var pInfoImagePath: String? = null
    var rewardBannerToken: String? = null
    var topUpBannerDescription: String? = null
    var topUpBannerDescription_m1: String? = null
    var topUpCardBannerDescription: String? = null
    var obritecTokenImagePath: String? = null
    var androidUrl: String? = null

    /**
     * The property initializers run first and this block then overwrites them, so a no-argument
     * instance keeps every field null.
     */
    init {
        this.pInfoTitle = pInfoTitle
        this.pInfoFirstDescription = pInfoFirstDescription
        this.pInfoSecondDescription = pInfoSecondDescription
        this.pInfoImagePath = pInfoImagePath
        this.rewardBannerToken = rewardBannerToken
        this.topUpBannerDescription = topUpBannerDescription
        this.topUpBannerDescription_m1 = topUpBannerDescription_m1
        this.topUpCardBannerDescription = topUpCardBannerDescription
        this.obritecTokenImagePath = obritecTokenImagePath
        this.androidUrl = androidUrl
    }
}
