/*
 * Holds one store package as a kotlinx-serializable record of mostly nullable text fields, flags,
 * counters, lists and nested models. All of these are private and mutable. Every property has an
 * initializer, so the generated serializer treats each one as optional. Input that leaves a
 * property out keeps its initial value. The list properties are all routed through a_2 by a type
 * annotation, and each nested model type has to be serializable too, or the generated serializer
 * will not build.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import gr.valdato.kmmsharedmodule.db.models.KmmTagModel
import hz.a_2
import iz.f_2
import iz.g_2
import kotlinx.serialization.Serializable
import ty.d_2
import uy.p1_2

/**
 * The kotlinx plugin picks properties by backing field, not by visibility, so all of the private
 * vars below are read and written by the generated serializer. Because the class is open, a
 * subclass needs its own annotation to get a serializer.
 */
@Serializable
open class KmmStorePackageModel : EntityModel(), g_2, p1_2 {

    // Falls back to a freshly generated id when the serialized data has none
    private var randomId: String = UuidGenerator().generate()
    /**
     * Like most text fields here, this starts as null, so a missing key and an explicit null both
     * decode to null.
     */
    private var packageId : String? = null
    private var type : String? = null
    private var title : String? = null
    private var imagePath: String? = null
    private var squareImagePath: String? = null
    private var bigImagePath: String? = null
    private var shortDescription: String? = null
    private var longDescription: String? = null
    private var explanatoryDescription: String? = null
    private var details : String? = null
    private var tags: String? = null
    private var activateMsg: String? = null
    private var bannerTitle: String? = null
    private var unregistrationDescription : String? = null
    private var recentUnregistrationDescription: String? = null
    private var alreadyRegisteredDescription: String? = null
    private var desktopDeepLink : String? = null
    private var activationSuccessMessage : String? = null
    private var contextualOfferId : String? = null
    private var contextualExpirationDay : String? = null
    private var contextualOfferType : String? = null
    private var contextualWhatsNewText : String? = null
    private var bannerCtaButtonTitle: String? = null
    private var bannerImagePath: String? = null
    private var durationText: String? = null
    private var htmlDescription: String? = null
    private var groupItemImagePath : String? = null
    private var poweredByIcon: String? = null
    private var smallBannerCtaTitle : String? = null
    private var activationMethod: KmmActivationMethodModel? = null
    /**
     * The type-use annotation makes the serializer use a_2 for this f_2 list, and every list
     * property below repeats it. A new list property needs the same annotation to be encoded the
     * same way. A missing key falls back to whatever d_2.a() returns.
     */
    private var availableOnlyForUserLists : @Serializable(a_2::class) f_2<String> = d_2.a()
    private var notAvailableOnlyForUserLists : @Serializable(a_2::class) f_2<String> = d_2.a()
    private var onlyForRatePlan : @Serializable(a_2::class) f_2<String> = d_2.a()
    private var bundles : @Serializable(a_2::class) f_2<KmmPackageBundleModel> = d_2.a()
    private var productModelArrayList : @Serializable(a_2::class) f_2<KmmProductModel> = d_2.a()
    private var countriesList : @Serializable(a_2::class) f_2<KmmCountryModel> = d_2.a()
    private var presented : Boolean = false
    private var bannerPrevails : Boolean = false
    /**
     * Only this flag and isRecentlyPurchasedIncluded start as true, so input that omits either one
     * still decodes as true. Every other flag decodes as false when absent.
     */
    private var refreshBalance : Boolean = true
    private var contextualPageLoad : Boolean = false
    private var contextualShowWhatsNew : Boolean = false
    private var hasActivationDelay : Boolean = false
    private var isRealTimeOffer : Boolean = false
    private var isFlexyPackage : Boolean = false
    private var isFree : Boolean = false
    private var hotOffer : Boolean = false
    private var contextualPackage : Boolean = false
    private var bannerPresented : Boolean = false
    private var isCoupon : Boolean = false
    private var isMagentaOneEnabled : Boolean = false
    /**
     * Both counters start at 0, so an absent key cannot be told apart from a real zero.
     */
    private var position : Int = 0
    private var zone : Int = 0
    /**
     * Nullable yet initialized to 0.0. If the key is missing, the value is 0.0; if the input has
     * an explicit null, it is null. Readers must handle both cases.
     */
    private var price : Double? = 0.0
    private var priceText : String? = null
    private var timesPurchased : Int = 0
    private var lastPurchase : String? = null
    private var extraOffer : KmmExtraOfferModel? = null
    private var topUpImages : KmmTopUpImagesModel? = null
    private var awardModel : KmmAwardModel? = null
    private var tagText : String? = null
    private var tagTextColor : String? = null
    private var tagBackgroundColor : String? = null
    private var videoUrl : String? = null
    private var gifUrl : String? = null
    private var videoCta : String? = null
    private var mediumStateTitle : String? = null
    private var mediumStateDescription : String? = null
    private var topUpPromoImage : String? = null
    private var topUpPromoTitle : String? = null
    private var topUpPromoDescription : String? = null
    private var secondaryPackageId : String? = null
    private var eligibleForBalanceBoost : Boolean = false
    private var diyPreselectedProduct : String? = null
    /**
     * Starts as true, the same as refreshBalance, so omitting it keeps it enabled.
     */
    private var isRecentlyPurchasedIncluded : Boolean = true
    private var wuShopSections : @Serializable(a_2::class) f_2<String> = d_2.a()
    private var listDetails : @Serializable(a_2::class) f_2<KmmListDetails> = d_2.a()
    private var detailsLists : @Serializable(a_2::class) f_2<KmmDetailsListsModel> = d_2.a()
    private var detailTagModel : KmmTagModel? = null
    private var bottomCardEffectImage : String? = null
    private var groupOfferHeaderIcon : String? = null
    private var mmGroupId : String? = null
    /**
     * A non-null Long that starts at 0L, so a missing value reads as zero, never null.
     */
    private var expirationDate: Long = 0L
    private var recurringTitle: String? = null
    /**
     * Like the other nested models, this stays null unless the input supplies it.
     */
    private var redirectionPackage : KmmRedirectionPackageModel? = null

}
