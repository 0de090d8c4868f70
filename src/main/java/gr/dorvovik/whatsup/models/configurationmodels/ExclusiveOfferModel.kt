/*
 * Plain, non-Realm holder for offer banners: one single boxExclusiveOfferBanner plus three lists
 * of StorePackageModel. Every slot is nullable and defaults to null, and the init block copies the
 * constructor arguments into the mutable properties.
 */
package gr.dorvovik.whatsup.models.configurationmodels

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

open class ExclusiveOfferModel(
    boxExclusiveOfferBanner: StorePackageModel? = null,
    crossSellingBanners: ArrayList<StorePackageModel>? = null,
    boxBanners: ArrayList<StorePackageModel>? = null,
    thirdPartyBanner: ArrayList<StorePackageModel>? = null
) {
    var boxExclusiveOfferBanner: StorePackageModel? = null
    var crossSellingBanners: ArrayList<StorePackageModel>? = null
    var boxBanners: ArrayList<StorePackageModel>? = null
    var thirdPartyBanner: ArrayList<StorePackageModel>? = null

    init {
        this.boxExclusiveOfferBanner = boxExclusiveOfferBanner
        this.crossSellingBanners = crossSellingBanners
        this.boxBanners = boxBanners
        this.thirdPartyBanner = thirdPartyBanner
    }
}
