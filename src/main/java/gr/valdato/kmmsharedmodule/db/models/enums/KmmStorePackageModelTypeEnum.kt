package gr.valdato.kmmsharedmodule.db.models.enums

/**
 * Enumeration representing the types of StorePackageModel.
 *
 * This enum includes different types of StorePackageModel and their corresponding identifiers.
 *
 * @property type The type of the StorePackageModel.
 */
enum class KmmStorePackageModelTypeEnum(val type: String) {
    /**
     * Values are camelCase strings, so comparisons must use the exact case rather than the enum
     * name.
     */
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
    BALANCEEXTENSION("balanceExtension"),
    /**
     * The constant name MAGENTA does not match its string "magentaMoments"; lookups must use the
     * string.
     */
    MAGENTA("magentaMoments")
}
