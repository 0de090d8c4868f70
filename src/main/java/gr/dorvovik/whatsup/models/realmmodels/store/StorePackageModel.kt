/*
 * Holds one store package as a Realm-persisted record: display text, prices, images, availability
 * lists, contextual-offer settings and nested Realm objects for products, schedules, bundles,
 * activation and related offers. The class is open, with mutable properties that all have defaults
 * and a no-argument constructor, as Realm models require. Scalars default to false, zero or null,
 * so a freshly created instance is an empty package until its fields are assigned.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import gr.dorvovik.whatsup.models.enums.StoreItemTypeEnum
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivationMethodModel
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class StorePackageModel : RealmObject() {

    var shortDescription: String? = null

    var title: String? = null

    var details: String? = null

    /**
     * The item type is stored as the enum's id string rather than the enum itself, and new records
     * start as the BASIC id.
     */
    var storeItemType: String = StoreItemTypeEnum.BASIC.id

    var isNew = false

    var videoCta: String? = null

    var videoUrl: String? = null

    var showPlusSymbolInPrice: Boolean = false

    var imagePath: String? = null

    var bannerImagePath: String? = null

    var position = 0

    var packageId: String? = null

    var activateMsg: String? = null

    var timesPurchased = 0

    var lastPurchase: Date? = null

    /**
     * Like price below, this defaults to 0.0, so an unset value reads as zero rather than null;
     * hasDiscount is a separate flag and is not derived from the two prices.
     */
    var oldPrice = 0.0

    /**
     * Every RealmList property in this class starts as null, not empty, so readers must handle
     * both cases.
     */
    var productModelArrayList: RealmList<ProductModel>? = null

    var hasDiscount = false

    var price = 0.0
    var type: String? = null

    /**
     * Kept apart from activationDelay, which defaults to 0 whether or not this flag is set.
     */
    var hasActivationDelay: Boolean = false

    var activationDelay: Long = 0

    var activationMethod: ActivationMethodModel? = null

    var superOfferTitle: String? = null

    var desktopDeepLink: String? = null

    var zone = 0

    var schedules: RealmList<PackageScheduleModel>? = null

    var isFlexyPackage = false

    var durationText: String? = null

    var smallBannerCtaTitle: String? = null

    var extraOffer: ExtraOfferModel? = null

    var awardModel: AwardModel? = null

    var eligibleForBalanceBoost: Boolean = false

    var diyPreselectedProduct: String? = null

    var customInfo: CustomInfoModel? = null

    var isCoupon: Boolean = false

    var tags: String? = null

    var searchIndex: String? = null

    var mediumStateDescription: String? = null

    var htmlDescription: String? = null

    var longDescription: String? = null

    var mediumStateTitle: String? = null

    var recurringTitle: String? = null

    var showCustomButtonTitle: String? = null

    var secondaryPackageInfo: SecondaryPackageInfoModel? = null

    var activationSuccessMessage: String? = null

    var redirectionPackage: RedirectionPackageModel? = null

    /**
     * Private, and reachable only through the setter and getter below; presented further down
     * follows the same pattern.
     */
    private var bannerPresented: Boolean = false

    fun setBannerPresented(bannerPresented: Boolean){
        this.bannerPresented = bannerPresented
    }

    fun getBannerPresented(): Boolean{
        return this.bannerPresented
    }

    private var presented: Boolean = false

    fun setPresented(presented: Boolean){
        this.presented = presented
    }

    fun getPresented(): Boolean{
        return this.presented
    }

    /**
     * These three string lists start as null like the other RealmLists, so an absent list and an
     * empty one are different states.
     */
    var onlyForRatePlan: RealmList<String>? = null

    var availableOnlyForUserLists: RealmList<String>? = null

    var notAvailableOnlyForUserLists: RealmList<String>? = null

    var unregistrationDescription: String? = null

    var alreadyRegisteredDescription: String? = null

    var recentUnregistrationDescription: String? = null

    var suggestions: RealmList<PackageSuggestionsModel>? = null

    var isRealTimeOffer: Boolean = false

    /**
     * The only Boolean property in this class whose default is true.
     */
    var refreshBalance = true

    var contextualWhatsNewText: String? = null

    var isOneTimeOffer: Boolean = false

    var hotOffer: Boolean = false

    var bigImagePath: String? = null

    var bannerCtaButtonTitle: String? = null

    var bannerPrevails: Boolean = false

    var poweredByIcon: String? = null

    var bannerTitle: String? = null

    var contextualOfferId: String? = null

    /**
     * One of several contextual-prefixed fields that are plain independent values, with no link
     * between them enforced here.
     */
    var contextualPackage: Boolean = false

    var contextualPageLoad: Boolean = false

    var contextualRealTimeTriggerEvent: String? = null

    var contextualShowWhatsNew: Boolean = false

    var contextualExpirationDay: String? = null

    var contextualOfferType: String? = null

    var superOfferImageName: String? = null

    var groupItemImagePath: String? = null

    var squareImagePath: String? = null

    var isFree = false

    var favoriteIdentifier: String? = null

    var topUpImages: TopUpImagesModel? = null

    var topUpPromoImage: String? = null

    var topUpPromoTitle: String? = null

    var topUpPromoDescription: String? = null

    /**
     * A list of nested BundleModel objects, null until assigned.
     */
    var bundles: RealmList<BundleModel>? = null

    var tagBackgroundColor: String? = null

    var tagTextColor: String? = null

    var tagText: String? = null

    var gifUrl: String? = null
}
