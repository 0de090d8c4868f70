/*
 * Maps each custom identifier constant to the exact string in `id`. The constant's `name` mostly
 * differs from `id` in spelling, casing or suffix, so code that converts to or from text should
 * use `id`.
 */
package gr.valdato.kmmsharedmodule.db.models.enums

/**
 * Enumeration of StorePackageModel custom identifiers.
 *
 * This enum represents the custom identifiers used for the StorePackageModel.
 *
 * @property id The custom identifier as a string.
 */
enum class KmmStorePackageModelCustomIdentifierEnum(val id: String) {
    AVTTOPUP("AvtTopUp"),
    /**
     * The name says auto-recharge, but the id is "RecurringTopUp"; the two are not derived from
     * each other.
     */
    AUTORECHARGE("RecurringTopUp"),
    SUPERSHARE("SuperShare"),
    PAREMOIRASE("PareMoirase"),
    MOBILESECURITY("MobileSecurity"),
    TOPUPVOUCHER("TopUpVoucher"),
    CALLINGTUNES("CallingTunesV2"),
    BRINGAFRIEND("BringAFriend"),
    STUDENTFORM("StudentFormV2"),
    RECHARGEOPTIONS("RechargeOptions"),
    DIYACTIVATED("DIYActivated"),
    DIY_REVAMPED("DIYV6"),
    /**
     * The id keeps underscores and mixed case, unlike the constant name.
     */
    DIYREVAMPEDACTIVATED("DIY_REVAMPED_Activated"),
    COSMOTEONE("DorvovikOne"),
    COSMOTEONEMANAGE("DorvovikOneBenefitManagement"),
    COSMOTEONEBENEFIT("dorvovik_one_prepaid_benefit"),
    FIVEDIGITS("FiveDigitsV2"),
    GEOLOCATION("GeolocationUniversities_v2"),
    STOREREDIRECTION("storeList"),
    ROAMING("Roaming"),
    GEOLOCATIONEVENTS("GeolocationEvents"),
    OBRITEC("ObritecPromo"),
    XMAS22("Xmas2022"),
    MYSTERYCONTEST("MysteryContest"),
    CERTIFICATE("CertificateOfOwnership"),
    BOXECLUSIVEOFFER("BoxExclusiveOffer"),
    BRINGAFRIENDINVITATION("BringAFriendInvitation"),
    /**
     * Only this entry and `DOB` have a name identical to their id.
     */
    ADDON("ADDON"),
    DOB("DOB"),
    EXPERIENCE("Experience"),
    PAREDWSE("pare_dwse"),
    DIDYOUKNOW("didYouKnow"),
    M1MANAGEMENTPAGE("m1ManagementPage")
}
