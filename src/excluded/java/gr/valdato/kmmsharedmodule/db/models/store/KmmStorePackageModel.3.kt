/*
 * Defines a store package record that is both persisted through the RealmObject base and
 * serialized through the Serializable annotation, with every field mutable and defaulted. Each
 * instance is created empty and its fields are filled one by one, by a deserializer or by code
 * that sets them. Scalar texts default to null, flags mostly to false, and collections to empty
 * lists. A fresh randomId is generated per instance. Properties marked with SerialName use the
 * given key rather than the property name.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import gr.valdato.kmmsharedmodule.db.models.KmmTagModel
import iz.RealmList
import iz.RealmObject
import k30.SerialName
import k30.Serializable
import ty.realmListOf

@Serializable
public open class KmmStorePackageModel : EntityModel, RealmObject {
    /**
     * A public no-argument constructor, with every property defaulted, lets the instance be built
     * empty and then filled field by field.
     */
    public constructor()

    /**
     * Every construction calls UuidGenerator, so two instances built from the same data get
     * different randomId values unless the field is assigned afterwards.
     */
    override var randomId: String = UuidGenerator().generate()

    public var packageId: String? = null

    public var type: String? = null

    public var title: String? = null

    // Small image
    public var imagePath: String? = null

    // Squared image
    public var squareImagePath: String? = null

    // Big image. It is not required
    public var bigImagePath: String? = null

    public var shortDescription: String? = null

    public var longDescription: String? = null

    public var explanatoryDescription: String? = null

    public var details: String? = null

    /**
     * Tags are kept as one String here, apart from the detailTagModel object further down.
     */
    public var tags: String? = null

    public var activateMsg: String? = null

    public var bannerTitle: String? = null

    public var unregistrationDescription: String? = null

    public var recentUnregistrationDescription: String? = null

    public var alreadyRegisteredDescription: String? = null

    public var desktopDeepLink: String? = null

    public var activationSuccessMessage: String? = null

    public var contextualOfferId: String? = null

    public var contextualExpirationDay: String? = null

    public var contextualOfferType: String? = null

    /**
     * Renaming this property leaves the serialized key unchanged, but editing the annotation
     * breaks matching with data that uses the old key.
     */
    @SerialName("whatsNewCtaText")
    public var contextualWhatsNewText: String? = null

    /**
     * Maps the buttonTitle key, while the buttonTitle_small key goes to smallBannerCtaTitle below,
     * so the two keys land in separately named properties.
     */
    @SerialName("buttonTitle")
    public var bannerCtaButtonTitle: String? = null

    public var bannerImagePath: String? = null

    public var durationText: String? = null

    public var htmlDescription: String? = null

    public var groupItemImagePath: String? = null

    public var poweredByIcon: String? = null

    @SerialName("buttonTitle_small")
    public var smallBannerCtaTitle: String? = null

    public var activationMethod: KmmActivationMethodModel? = null

    /**
     * Every RealmList field starts as an empty list rather than null, so callers can iterate it
     * without a null check when no data was set.
     */
    public var availableOnlyForUserLists: RealmList<String> = realmListOf()

    public var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()

    public var onlyForRatePlan: RealmList<String> = realmListOf()

    public var bundles: RealmList<KmmPackageBundleModel> = realmListOf()

    @SerialName("products")
    public var productModelArrayList: RealmList<KmmProductModel> = realmListOf()

    public var countriesList: RealmList<KmmCountryModel> = realmListOf()

    /**
     * Flags default to false unless noted otherwise, so a missing value reads as the feature being
     * off.
     */
    public var presented: Boolean = false

    public var bannerPrevails: Boolean = false

    /**
     * Unlike the other flags, this one defaults to true, so leaving it unset turns balance refresh
     * on.
     */
    public var refreshBalance: Boolean = true

    public var contextualPageLoad: Boolean = false

    public var contextualShowWhatsNew: Boolean = false

    public var hasActivationDelay: Boolean = false

    public var isRealTimeOffer: Boolean = false

    /**
     * The serialized key flexyPackage drops the is prefix that the property name carries.
     */
    @SerialName("flexyPackage")
    public var isFlexyPackage: Boolean = false

    public var isFree: Boolean = false

    public var hotOffer: Boolean = false

    public var contextualPackage: Boolean = false

    public var bannerPresented: Boolean = false

    @SerialName("coupon")
    public var isCoupon: Boolean = false

    /**
     * The serialized key isMagenta1Package differs from the property name, so searches for either
     * name miss the other.
     */
    @SerialName("isMagenta1Package")
    public var isMagentaOneEnabled: Boolean = false

    /**  Position index on list */
    public var position: Int = 0

    public var zone: Int = 0

    /**
     * Price is nullable yet starts at 0.0, so null appears only when it is assigned explicitly; an
     * unset price reads as 0.0, not as missing.
     */
    public var price: Double? = 0.0

    public var priceText: String? = null

    public var timesPurchased: Int = 0

    /**
     * The last purchase time is kept as a String, while expirationDate below is a Long defaulting
     * to 0.
     */
    public var lastPurchase: String? = null

    public var extraOffer: KmmExtraOfferModel? = null

    public var topUpImages: KmmTopUpImagesModel? = null

    public var awardModel: KmmAwardModel? = null

    public var tagText: String? = null

    public var tagTextColor: String? = null

    public var tagBackgroundColor: String? = null

    public var videoUrl: String? = null

    public var gifUrl: String? = null

    /** Text for video cta button */
    public var videoCta: String? = null

    public var mediumStateTitle: String? = null

    public var mediumStateDescription: String? = null

    public var topUpPromoImage: String? = null

    public var topUpPromoTitle: String? = null

    public var topUpPromoDescription: String? = null

    public var secondaryPackageId: String? = null

    public var eligibleForBalanceBoost: Boolean = false

    /**
     * ID of the product preselected at "Make it yours" package
     */
    public var diyPreselectedProduct: String? = null

    /**
     * If it's false means wasn't recently purchased
     * and True otherwise
     */
    @SerialName("recentlyPurchased")
    public var isRecentlyPurchasedIncluded: Boolean = true

    public var wuShopSections: RealmList<String> = realmListOf()

    public var listDetails: RealmList<KmmListDetails> = realmListOf()

    public var detailsLists: RealmList<KmmDetailsListsModel> = realmListOf()

    public var detailTagModel: KmmTagModel? = null

    public var bottomCardEffectImage: String? = null

    /**
     * group header icon
     */
    public var groupOfferHeaderIcon: String? = null


    /**
     * id given to group_offer
     */
    public var mmGroupId: String? = null

    /** expiration date */
    public var expirationDate: Long = 0

    public var recurringTitle: String? = null

    /**
     * The serialized key redSubscriptionData fills this property, so data under that key ends up
     * in redirectionPackage.
     */
    @SerialName("redSubscriptionData")
    public var redirectionPackage: KmmRedirectionPackageModel? = null

}
