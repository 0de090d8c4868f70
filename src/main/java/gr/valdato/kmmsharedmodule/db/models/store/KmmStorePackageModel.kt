package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import gr.valdato.kmmsharedmodule.db.models.KmmTagModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.mongodb.kbson.ObjectId

@Serializable
@SerialName("store_packages")
open class KmmStorePackageModel : EntityModel(), RealmObject {

    /**
     * Each instance gets a fresh ObjectId string when constructed, so two objects built from the
     * same payload still differ in this value.
     */
    private var randomId = ObjectId().toString()

    /**
     * Collections start empty rather than null, so callers can iterate them without null checks
     * when the payload omits them.
     */
    var availableOnlyForUserLists: RealmList<String> = realmListOf()

    var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()

    var onlyForRatePlan: RealmList<String> = realmListOf()

    var bundles: RealmList<KmmPackageBundleModel> = realmListOf()

    /**
     * The payload key is "products"; renaming the property alone keeps the mapping, but dropping
     * the annotation would break it.
     */
    @SerialName("products")
    var productModelArrayList: RealmList<KmmProductModel> = realmListOf()

    /**
     * Filled from the "coverage" key in the payload.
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
     * Null means no price was supplied, which is different from a price of zero.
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
     * Read from "extra_info"; this is separate from detailsLists, which has no rename.
     */
    @SerialName("extra_info")
    var listDetails: RealmList<KmmListDetails> = realmListOf()

    var detailsLists: RealmList<KmmDetailsListsModel> = realmListOf()

    var detailTagModel: KmmTagModel? = null

    var bottomCardEffectImage: String? = null

    var groupOfferHeaderIcon: String? = null

    @SerialName("mm_group_id")
    var mmGroupId: String? = null

    @SerialName("expiration_date")
    var expirationDate: Long = 0L

    var recurringTitle: String = ""

    /**
     * Unlike the other properties this one is open, so subclasses may override it.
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
}
