/*
 * Pairs each store package type with a camelCase string in type, so comparisons must use type
 * rather than name: CROSSSELINGBANNERS gives "crossSellingBanners" and TOPUP gives "topUp".
 */
package gr.dorvovik.whatsup.models.enums

enum class StorePackageModelTypeEnum(val type: String) {
    STORE("store"),
    MYCOMMUNITY("myCommunity"),
    BUNDLES("bundles"),
    TOPUP("topUp"),
    HIDDEN("hidden"),
    CONTEXTUAL("contextual"),
    FAVORITE("favorite"),
    WHATSNEW("whatsNew"),
    PACKAGEBANNERS("packageBanners"),
    CROSSSELINGBANNERS("crossSellingBanners"),
    ROLLINGBANNERS("rollingBanners"),
    BOXBANNERS("boxBanners"),
    THIRDPARTYBANNERS("thirdPartyBanners"),
    DIY("diy"),
    BALANCEEXTENSION("balanceExtension")
}
