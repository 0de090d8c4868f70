/*
 * Holds one store package as a Realm object that can also be serialized, with the base fields it
 * inherits from EntityModel. Its fields carry display text, image paths, flags, prices and nested
 * Realm lists of bundles, products, countries and detail entries. The copy method builds a
 * field-by-field duplicate that takes new bundle and country lists. handleNextOfferProduct builds
 * on copy: it turns a next-offer package into a replacement for this one, keeping this package's
 * bundles, countries, presentation flags and banner image. sourceGroupedProduct and
 * getTheGroupedItemProduct treat a package as a group, depending on how many bundles it holds or
 * which entry in its product list matches an identifier.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import gr.valdato.kmmsharedmodule.db.models.KmmTagModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a no-argument constructor exists, which copy relies on. Realm types
 * in Kotlin need such a constructor.
 */
@Serializable
public open class KmmStorePackageModel : EntityModel(), RealmObject {
    /**
     * The type field below is declared as a plain String, not as this enum, so any value can be
     * stored there.
     */
    public enum class PackageType {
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
     * This is the only String field that cannot be null; it starts as an empty string.
     */
    public var randomId: String = ""

    public var packageId: String? = ""

    public var type: String? = ""

    public var title: String? = ""

    public var imagePath: String? = ""

    /**
     * Some text fields default to an empty string and others to null, so readers must treat both
     * as "no value".
     */
    public var squareImagePath: String? = null

    public var bigImagePath: String? = null

    public var shortDescription: String? = ""

    public var longDescription: String? = ""

    public var explanatoryDescription: String? = ""

    public var details: String? = ""

    public var tags: String? = null

    public var activateMsg: String? = ""


    public var bannerTitle: String? = null

    public var unregistrationDescription: String? = null

    public var recentUnregistrationDescription: String? = null

    public var alreadyRegisteredDescription: String? = null

    public var desktopDeepLink: String? = null

    public var activationSuccessMessage: String? = null

    /**
     * In handleNextOfferProduct this value always comes from the next-offer package, because only
     * the two contextual flags below are carried over from the original.
     */
    public var contextualOfferId: String? = ""

    public var contextualExpirationDay: String? = ""

    public var contextualOfferType: String? = null

    public var contextualWhatsNewText: String? = ""

    public var bannerCtaButtonTitle: String? = null

    public var bannerImagePath: String? = null

    public var durationText: String? = ""

    public var htmlDescription: String? = ""


    public var groupItemImagePath: String? = ""


    public var poweredByIcon: String? = ""

    public var smallBannerCtaTitle: String? = ""

    public var activationMethod: KmmActivationMethodModel? = null

    /**
     * These three lists of strings start empty, never null. copy and handleNextOfferProduct pass
     * on the same list references instead of building new lists.
     */
    public var availableOnlyForUserLists: RealmList<String> = realmListOf()

    public var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()

    public var onlyForRatePlan: RealmList<String> = realmListOf()

    /**
     * sourceGroupedProduct checks the size of this list. copy and handleNextOfferProduct replace
     * this list with the one passed in.
     */
    public var bundles: RealmList<KmmPackageBundleModel> = realmListOf()

    /**
     * getTheGroupedItemProduct searches this list for an entry whose contextual offer id or
     * package id matches an identifier.
     */
    public var productModelArrayList: RealmList<KmmProductModel> = realmListOf()

    /**
     * Like bundles, copy takes this list from its argument instead of from the source package.
     */
    public var countriesList: RealmList<KmmCountryModel> = realmListOf()


    /**
     * handleNextOfferProduct keeps this flag, bannerPrevails and refreshBalance from the original
     * package, whatever the next offer holds.
     */
    public var presented: Boolean = false

    public var bannerPrevails: Boolean = false

    /**
     * A computed property with no backing field, so it always reads the current value of
     * bannerPrevails.
     */
    public val isPrevails: Boolean
        get() = bannerPrevails

    /**
     * Determines if the products balance should be refreshed
     */
    public var refreshBalance: Boolean = false

    /**
     * Together with contextualShowWhatsNew, this is carried over by handleNextOfferProduct only
     * when the original's value is true.
     */
    public var contextualPageLoad: Boolean = false

    public var contextualShowWhatsNew: Boolean = false

    public var hasActivationDelay: Boolean = false

    public var isRealTimeOffer: Boolean = false

    public var isFlexyPackage: Boolean = false

    public var isFree: Boolean = false

    public var hotOffer: Boolean = false

    public var contextualPackage: Boolean = false


    public var bannerPresented: Boolean = false

    public var isCoupon: Boolean = false

    public var isMagentaOneEnabled: Boolean = false

    public var position: Int = 0

    public var zone: Int = 0


    /**
     * Null means no price is set. priceText is separate and defaults to an empty string.
     */
    public var price: Double? = null

    public var priceText: String? = ""

    // number of purchases of the package
    public var timesPurchased: Int = 0

    public var lastPurchase: String? = ""

    // special object for extra offers
    public var extraOffer: KmmExtraOfferModel? = null

    // data specific for top-up packages
    public var topUpImages: KmmTopUpImagesModel? = null

    public var awardModel: KmmAwardModel? = null


    public var tagText: String? = ""

    /**
     * This colour and the tag background colour below are hex colour strings, used when a package
     * does not supply its own.
     */
    public var tagTextColor: String? = "#fff"

    public var tagBackgroundColor: String? = "#4869FF"

    public var videoUrl: String? = null

    public var gifUrl: String? = null

    public var videoCta: String? = null

    // Medium state

    public var mediumStateTitle: String? = null

    public var mediumStateDescription: String? = null


    public var topUpPromoImage: String? = null

    public var topUpPromoTitle: String? = null

    public var topUpPromoDescription: String? = null


    public var secondaryPackageId: String? = null

    public var eligibleForBalanceBoost: Boolean = false

    public var diyPreselectedProduct: String? = null

    public var isRecentlyPurchasedIncluded: Boolean = false

    public var wuShopSections: RealmList<String> = realmListOf()

    public var listDetails: RealmList<KmmListDetails> = realmListOf()

    public var detailsLists: RealmList<KmmDetailsListsModel> = realmListOf()

    public var detailTagModel: KmmTagModel? = null

    public var bottomCardEffectImage: String? = null

    public var groupOfferHeaderIcon: String? = null

    public var mmGroupId: String? = null

    /**
     * An Int, unlike the String dates such as lastPurchase and contextualExpirationDay.
     */
    public var expirationDate: Int = 0

    public var recurringTitle: String? = null

    public var redirectionPackage: KmmRedirectionPackageModel? = null

    /**
     * Returns a new instance that gets every field of this one, except bundles and countriesList,
     * which come from the arguments.
     */
    public fun copy(bundles: RealmList<KmmPackageBundleModel>, countriesList: RealmList<KmmCountryModel>): KmmStorePackageModel {
        // Nested models and lists are assigned as the same references. Changing a list on the copy
        // therefore affects the source, unless the list was passed in as an argument.
        val product = KmmStorePackageModel().apply {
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
            // The argument replaces the source's bundles here; the same happens for countriesList
            // two lines down.
            this.bundles = bundles
            this.productModelArrayList = this@KmmStorePackageModel.productModelArrayList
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

        return product
    }

    /*
        returns this product when it groups more than one bundle, otherwise null

     */
    public val sourceGroupedProduct: KmmStorePackageModel?
        get() = if (this.bundles.size > 1) {
            // For example, 2 bundles return this package, while 1 or 0 bundles return null. No new
            // object is created.
            this
        } else {
            null
        }
    /*
        @param identifier
        get the product of this grouped product, which matches the sent identifier

     */
    public fun getTheGroupedItemProduct(identifier: String): KmmStorePackageModel? {
        // An empty list returns null. This is the only case where the method returns null.
        if (this.productModelArrayList.isEmpty()) {
            return null
        }
        // If no entry matches, index stays 0, so the first entry is returned instead of null.
        var index = 0
        for (i in 0 until this.productModelArrayList.size) {
            val product = this.productModelArrayList[i]
            // Null entries are skipped, and the scan stops at the first match.
            if (product != null) {
                // For contextual offer products, the contextual offer id is checked first. A
                // product that misses there can still match below on its package id.
                if (product.isContextualOfferProduct) {
                    val id = product.contextualOfferId
                    // Both ids are passed through StatementUtils.parseString before comparing, so
                    // the identifier must match that function's output, not the raw stored value.
                    if (id != null && StatementUtils.parseString(id) == identifier) {
                        index = i
                        break
                    }
                }
                // Every non-null product is checked by package id. For example, with entries [A,
                // B] and an identifier equal to B's parsed package id, index becomes 1 and B is
                // returned.
                val spaProduct = product.packageId
                if (spaProduct != null && StatementUtils.parseString(spaProduct) == identifier) {
                    index = i
                    break
                }
            }
        }

        // A null entry at the chosen index is returned as is.
        return this.productModelArrayList[index]
    }

    /*
        this function will override the grouped product data, according to the next offer product that has been sent in the method

     */
    public fun handleNextOfferProduct(itemPackage: KmmStorePackageModel): KmmStorePackageModel {
        // The result starts as a copy of itemPackage, but with this package's bundles and
        // countries. This way the replacement keeps the grouping of the package it replaces.
        return itemPackage.copy(this.bundles, this.countriesList).apply {
            val originalProduct = this@KmmStorePackageModel

            // Presentation state always comes from the original, so swapping in the next offer
            // keeps track of whether it was already shown.
            this.presented = originalProduct.presented
            this.bannerPrevails = originalProduct.bannerPrevails
            this.refreshBalance = originalProduct.refreshBalance
            // When the original's contextualPageLoad is false, both contextual flags keep the next
            // offer's values. For example, an original with false and a next offer with true gives
            // true.
            if (originalProduct.contextualPageLoad) {
                this.contextualPageLoad = originalProduct.contextualPageLoad
                contextualShowWhatsNew = originalProduct.contextualShowWhatsNew
            }

            // These two values are also taken from the original package.
            offerResourceDetails = originalProduct.offerResourceDetails
            this.isBulletInList = originalProduct.isBulletInList

            // When isLeadingForMoreMinutes holds, the type becomes the string "MINUTEPRODUCTION"
            // from ProductType. Otherwise it keeps the original's type, not the next offer's.
            this.type = if (isLeadingForMoreMinutes) ProductType.MINUTE_PRODUCTION.productType else originalProduct.type
            val image = originalProduct.bannerImagePath

            // The banner image always comes from the original, even when it is null.
            this.bannerImagePath = image
        }
    }

    /**
     * Each constant carries a String that is assigned to the String type field. MINUTE_PRODUCTION
     * maps to "MINUTEPRODUCTION", which has no underscore and so is not the same as the
     * PackageType constant's name.
     */
    public enum class ProductType(public val productType: String) {
        SMS_FROM_MINUTES("SMS_FROM_MINUTES"),
        MINUTE_PRODUCTION("MINUTEPRODUCTION");
    }
}
