/*
 * Describes a store package as one record that is both stored through Realm and read from or
 * written to JSON with kotlinx.serialization. The file-level UseSerializers line lets every
 * RealmList property here be serialized, while SerialName annotations map some properties to
 * differently named JSON keys. Most properties have defaults of false, 0, empty string, null or an
 * empty list, so input that leaves out a key still builds an object. copy produces a new instance
 * that keeps this package's identity and values but swaps in caller-given bundles and coverage
 * lists. sourceGroupedProduct then reports whether the bundle list makes the package a group.
 */
@file:UseSerializers(RealmListKSerializer::class)

package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import gr.valdato.kmmsharedmodule.db.models.KmmTagModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import org.mongodb.kbson.ObjectId

/**
 * The serial name "store_packages" replaces the class name in the serial descriptor. The class is
 * open, extends EntityModel and implements RealmObject, so the properties below are what Realm and
 * the serializer both work with.
 */
@Serializable
@SerialName("store_packages")
open class KmmStorePackageModel : EntityModel(), RealmObject {

    /**
     * Each new instance gets a fresh ObjectId string when it is constructed. The property is
     * private, so only code in this class can set it. When decoded input has no randomId key, the
     * generated value stays. copy overwrites it so that a copy keeps the source's value.
     */
    private var randomId = ObjectId().toString()

    /**
     * Holds plain strings that are never checked in this file. Each of these lists starts empty,
     * not null, so callers can iterate without a null check.
     */
    var availableOnlyForUserLists: RealmList<String> = realmListOf()

    var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()

    var onlyForRatePlan: RealmList<String> = realmListOf()

    /**
     * This list is the only input to sourceGroupedProduct. copy replaces it with its argument
     * rather than taking it from the source.
     */
    var bundles: RealmList<KmmPackageBundleModel> = realmListOf()

    /**
     * Read from and written to the JSON key "products". The Kotlin name is used only in code.
     */
    @SerialName("products")
    var productModelArrayList: RealmList<KmmProductModel> = realmListOf()

    /**
     * Mapped to the JSON key "coverage". Like bundles, copy takes this list from its argument.
     */
    @SerialName("coverage")
    var countriesList: RealmList<KmmCountryModel> = realmListOf()

    var presented: Boolean = false

    var bannerPrevails: Boolean = false

    var refreshBalance: Boolean = false

    var contextualPageLoad: Boolean = false

    var contextualShowWhatsNew: Boolean = false

    var hasActivationDelay: Boolean = false

    var isRealTimeOffer: Boolean = false

    var isFlexyPackage: Boolean = false

    var isFree: Boolean = false

    var hotOffer: Boolean = false

    var contextualPackage: Boolean = false

    var bannerPresented: Boolean = false

    /**
     * Nullable, so a missing price stays null and is kept apart from a price of 0.0. priceText is
     * a separate string that nothing here derives from price.
     */
    var price: Double? = null

    var isCoupon: Boolean = false

    var isMagentaOneEnabled: Boolean = false

    var position: Int = 0

    var zone: Int = 0

    var priceText = ""

    var timesPurchased: Int = 0

    var lastPurchase = ""

    var extraOffer: KmmExtraOfferModel? = null

    var topUpImages: KmmTopUpImagesModel? = null

    var awardModel: KmmAwardModel? = null

    var tagText: String? = null

    var tagTextColor: String? = null

    var tagBackgroundColor: String? = null

    var videoUrl: String? = null

    var gifUrl: String? = null

    var videoCta: String? = null

    var mediumStateTitle: String? = null

    var mediumStateDescription: String? = null

    var topUpPromoImage: String? = null

    var topUpPromoTitle: String? = null

    var topUpPromoDescription: String? = null

    var secondaryPackageId: String? = null

    var eligibleForBalanceBoost: Boolean = false

    var diyPreselectedProduct: String? = null

    var isRecentlyPurchasedIncluded: Boolean = false

    var wuShopSections: RealmList<String> = realmListOf()

    /**
     * Mapped to the JSON key "extra_info". It is a separate property from detailsLists below,
     * although the names are similar.
     */
    @SerialName("extra_info")
    var listDetails: RealmList<KmmListDetails> = realmListOf()

    var detailsLists: RealmList<KmmDetailsListsModel> = realmListOf()

    var detailTagModel: KmmTagModel? = null

    var bottomCardEffectImage: String? = null

    var groupOfferHeaderIcon: String? = null

    /**
     * Mapped to the JSON key "mm_group_id".
     */
    @SerialName("mm_group_id")
    var mmGroupId: String? = null

    /**
     * Mapped to the JSON key "expiration_date". It defaults to 0L when the key is absent, so zero
     * means no value was given. It does not mean a real instant.
     */
    @SerialName("expiration_date")
    var expirationDate: Long = 0L

    var recurringTitle: String = ""

    /**
     * Declared open so a subclass may override it. copy still reads it through the property, so an
     * override's getter decides what gets copied.
     */
    open var redirectionPackage: KmmRedirectionPackageModel? = null

    var packageId: String? = null

    var type: String? = null

    var title: String? = null

    var imagePath: String? = null

    var squareImagePath: String? = null

    var bigImagePath: String? = null

    var shortDescription: String? = null

    var longDescription: String? = null

    var explanatoryDescription : String? = null

    var details : String? = null

    var tags: String? = null

    var activateMsg: String? = null

    var bannerTitle: String? = null

    var unregistrationDescription: String? = null

    var recentUnregistrationDescription: String? = null

    var alreadyRegisteredDescription: String? = null

    var desktopDeepLink: String? = null

    var activationSuccessMessage: String? = null

    var contextualOfferId: String? = null

    var contextualExpirationDay: String? = null

    var contextualOfferType: String? = null

    var contextualWhatsNewText: String? = null

    var bannerCtaButtonTitle: String?= null

    var bannerImagePath: String? = null

    var durationText: String? = null

    var htmlDescription: String? = null

    var groupItemImagePath: String? = null

    var poweredByIcon: String? = null

    var smallBannerCtaTitle: String? = null

    var activationMethod: KmmActivationMethodModel? = null


    /**
     * The constants' ordinals follow declaration order, so inserting or reordering entries changes
     * any ordinal-based value. The type property below is a plain String, not this enum.
     */
    enum class PackageType {
        PREPADE_BUNDLE,
        INTERNET_PACK,
        MINUTE_PRODUCTION,
        SMS_PACK,
        UPSELL,
        UPGRADE_RATE_PLAN,
        SAVE_RATE_PLAN,
        V_PLUS_BUNDEL,
        SWITCH_PLAN,
        DISCOUNT_RATE_PLAN,
        FLEX_Y,
        ROAMING,
        RATE_PLAN,
        CREDIT_LIMIT,
        CASHBACK,
        ON_TOP_PACKAGE
    }

    /**
     * Has only a getter and no backing field, so it just reads bannerPrevails. Realm and the
     * serializer store nothing extra for it.
     */
    val isPrevails: Boolean
        get() = bannerPrevails

    /**
     * Builds a new instance with the same randomId as this one. It uses the two arguments for
     * bundles and countriesList and copies every other stored property assigned in the block.
     * Lists and nested models are assigned by reference, not duplicated, so the copy and the
     * source hold the same objects. For example, if this package has 3 bundles and copy gets a
     * list of 1, the source's sourceGroupedProduct returns itself but the copy's returns null.
     */
    fun copy(bundles: RealmList<KmmPackageBundleModel>, countriesList: RealmList<KmmCountryModel>): KmmStorePackageModel {
        val product = KmmStorePackageModel().apply {
            // Without this line the copy would keep the new ObjectId made by its own constructor
            // and would no longer match the source by randomId.
            this.randomId = this@KmmStorePackageModel.randomId
            this.packageId = this@KmmStorePackageModel.packageId
            this.type = this@KmmStorePackageModel.type
            this.title = this@KmmStorePackageModel.title
            this.imagePath = this@KmmStorePackageModel.imagePath
            this.squareImagePath = this@KmmStorePackageModel.squareImagePath
            this.bigImagePath = this@KmmStorePackageModel.bigImagePath
            this.shortDescription = this@KmmStorePackageModel.shortDescription
            this.longDescription = this@KmmStorePackageModel.longDescription
            this.explanatoryDescription = this@KmmStorePackageModel.explanatoryDescription
            this.details = this@KmmStorePackageModel.details
            this.tags = this@KmmStorePackageModel.tags
            this.activateMsg = this@KmmStorePackageModel.activateMsg
            this.bannerTitle = this@KmmStorePackageModel.bannerTitle
            this.unregistrationDescription = this@KmmStorePackageModel.unregistrationDescription
            this.recentUnregistrationDescription = this@KmmStorePackageModel.recentUnregistrationDescription
            this.alreadyRegisteredDescription = this@KmmStorePackageModel.alreadyRegisteredDescription
            this.desktopDeepLink = this@KmmStorePackageModel.desktopDeepLink
            this.activationSuccessMessage = this@KmmStorePackageModel.activationSuccessMessage
            this.contextualOfferId = this@KmmStorePackageModel.contextualOfferId
            this.contextualExpirationDay = this@KmmStorePackageModel.contextualExpirationDay
            this.contextualOfferType = this@KmmStorePackageModel.contextualOfferType
            this.contextualWhatsNewText = this@KmmStorePackageModel.contextualWhatsNewText
            this.bannerCtaButtonTitle = this@KmmStorePackageModel.bannerCtaButtonTitle
            this.bannerImagePath = this@KmmStorePackageModel.bannerImagePath
            this.durationText = this@KmmStorePackageModel.durationText
            this.htmlDescription = this@KmmStorePackageModel.htmlDescription
            this.groupItemImagePath = this@KmmStorePackageModel.groupItemImagePath
            this.poweredByIcon = this@KmmStorePackageModel.poweredByIcon
            this.smallBannerCtaTitle = this@KmmStorePackageModel.smallBannerCtaTitle
            this.activationMethod = this@KmmStorePackageModel.activationMethod
            this.availableOnlyForUserLists = this@KmmStorePackageModel.availableOnlyForUserLists
            this.notAvailableOnlyForUserLists = this@KmmStorePackageModel.notAvailableOnlyForUserLists
            this.onlyForRatePlan = this@KmmStorePackageModel.onlyForRatePlan
            // The argument replaces the source's bundle list, which is what lets a caller narrow
            // or regroup bundles.
            this.bundles = bundles
            this.productModelArrayList = this@KmmStorePackageModel.productModelArrayList
            // As with bundles, the coverage list comes from the caller, not from the source.
            this.countriesList = countriesList
            this.presented = this@KmmStorePackageModel.presented
            this.bannerPrevails = this@KmmStorePackageModel.bannerPrevails
            this.refreshBalance = this@KmmStorePackageModel.refreshBalance
            this.contextualPageLoad = this@KmmStorePackageModel.contextualPageLoad
            this.contextualShowWhatsNew = this@KmmStorePackageModel.contextualShowWhatsNew
            this.hasActivationDelay = this@KmmStorePackageModel.hasActivationDelay
            this.isRealTimeOffer = this@KmmStorePackageModel.isRealTimeOffer
            this.isFlexyPackage = this@KmmStorePackageModel.isFlexyPackage
            this.isFree = this@KmmStorePackageModel.isFree
            this.hotOffer = this@KmmStorePackageModel.hotOffer
            this.contextualPackage = this@KmmStorePackageModel.contextualPackage
            this.bannerPresented = this@KmmStorePackageModel.bannerPresented
            this.isCoupon = this@KmmStorePackageModel.isCoupon
            this.isMagentaOneEnabled = this@KmmStorePackageModel.isMagentaOneEnabled
            this.position = this@KmmStorePackageModel.position
            this.zone = this@KmmStorePackageModel.zone
            this.price = this@KmmStorePackageModel.price
            this.priceText = this@KmmStorePackageModel.priceText
            this.timesPurchased = this@KmmStorePackageModel.timesPurchased
            this.lastPurchase = this@KmmStorePackageModel.lastPurchase
            this.extraOffer = this@KmmStorePackageModel.extraOffer
            this.topUpImages = this@KmmStorePackageModel.topUpImages
            this.awardModel = this@KmmStorePackageModel.awardModel
            this.tagText = this@KmmStorePackageModel.tagText
            this.tagTextColor = this@KmmStorePackageModel.tagTextColor
            this.tagBackgroundColor = this@KmmStorePackageModel.tagBackgroundColor
            this.videoUrl = this@KmmStorePackageModel.videoUrl
            this.gifUrl = this@KmmStorePackageModel.gifUrl
            this.videoCta = this@KmmStorePackageModel.videoCta
            this.mediumStateTitle = this@KmmStorePackageModel.mediumStateTitle
            this.mediumStateDescription = this@KmmStorePackageModel.mediumStateDescription
            this.topUpPromoImage = this@KmmStorePackageModel.topUpPromoImage
            this.topUpPromoTitle = this@KmmStorePackageModel.topUpPromoTitle
            this.topUpPromoDescription = this@KmmStorePackageModel.topUpPromoDescription
            this.secondaryPackageId = this@KmmStorePackageModel.secondaryPackageId
            this.eligibleForBalanceBoost = this@KmmStorePackageModel.eligibleForBalanceBoost
            this.diyPreselectedProduct = this@KmmStorePackageModel.diyPreselectedProduct
            this.isRecentlyPurchasedIncluded = this@KmmStorePackageModel.isRecentlyPurchasedIncluded
            this.wuShopSections = this@KmmStorePackageModel.wuShopSections
            this.listDetails = this@KmmStorePackageModel.listDetails
            this.detailsLists = this@KmmStorePackageModel.detailsLists
            this.detailTagModel = this@KmmStorePackageModel.detailTagModel
            this.bottomCardEffectImage = this@KmmStorePackageModel.bottomCardEffectImage
            this.groupOfferHeaderIcon = this@KmmStorePackageModel.groupOfferHeaderIcon
            this.mmGroupId = this@KmmStorePackageModel.mmGroupId
            this.expirationDate = this@KmmStorePackageModel.expirationDate
            this.recurringTitle = this@KmmStorePackageModel.recurringTitle
            this.redirectionPackage = this@KmmStorePackageModel.redirectionPackage
        }

        // The result is a new object built with the no-argument constructor, so it is not the same
        // instance as the source.
        return product
    }

    /*
        returns this product when it groups more than one bundle, otherwise null

     */
    val sourceGroupedProduct: KmmStorePackageModel?
        get() = if (this.bundles.size > 1) {
            // A list of 2 or more bundles returns this same instance, not a copy.
            this
        } else {
            // An empty list and a list of exactly one bundle both return null.
            null
        }
    /**
     * Each constant carries its own string. MINUTE_PRODUCTION's string is "MINUTEPRODUCTION", with
     * no underscore, so matching input against name gives a different result than matching against
     * productType.
     */
    enum class ProductType(val productType: String) {
        SMS_FROM_MINUTES("SMS_FROM_MINUTES"),
        MINUTE_PRODUCTION("MINUTEPRODUCTION");
    }
}
