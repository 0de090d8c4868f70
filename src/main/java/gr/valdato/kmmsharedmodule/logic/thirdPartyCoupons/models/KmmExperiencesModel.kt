/*
 * Holds one mutable experience entry for the shared module, covering display text, image paths,
 * contest settings, coupon links and availability lists. Every property is a public var with a
 * default, so an instance can be created empty and filled in field by field. Three constructors
 * differ only in how the nullable lists start out: the primary leaves them empty, while the
 * no-argument and title constructors leave them null.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.models

/**
 * Every parameter has a default, so callers can set any subset by name. The non-null lists start
 * empty, while offerIds, questionnaire and contests are nullable but still start as empty lists
 * here. showMapButton and isActive default to true, winType defaults to "coupon", and every Long
 * date field starts at 0L.
 */
class KmmExperiencesModel constructor(
    var id: Int = 0,

    var position: Int = 0,

    var type: String? = null,

    var title: String? = null,

    var shortDescription: String? = null,

    var longDescription: String? = null,

    var details: String? = null,

    var searchTerm: String? = null,

    var imagePath: String? = null,

    var squareImagePath: String? = null,

    var bigImagePath: String? = null,

    var featuredImagePath: String? = null,

    var markerImagePath: String? = null,

    var logoImagePath: String? = null,

    var bigLogoImagePath: String? = null,

    var promoSectionImage: String? = null,

    var promoSectionTitle: String? = null,

    var promoSectionDescription: String? = null,

    var eventName: String? = null,

    var eventLocation: String? = null,

    var eventDate: Long = 0L,

    var isFeatured: Boolean = false,

    var isNew: Boolean = false,

    var isHot: Boolean = false,

    var bannerTitle: String? = null,

    var bannerDescription: String? = null,

    var onlyForRatePlan: ArrayList<String> = ArrayList(),

    var notAvailableOnlyForUserLists: ArrayList<String> = arrayListOf(),

    var availableOnlyForUserLists: ArrayList<String> = ArrayList(),

    var contestId: Int = 0,

    var contestType: String? = null,

    var contestExpiryDate: Long = 0L,

    var contestAppearDate: Long = 0L,

    var contestDisappearDate: Long = 0L,

    var contestDisappearsOnExpiration: Boolean = false,

    var contestButtonTitle: String? = null,

    var contestButtonSubtitle: String? = null,

    var contestParticipations: Int = 0,

    var contestEntered: Boolean = false,

    var contestWon: Boolean = false,

    var contestDetailsTitle: String? = null,

    var contestTermsAccepted: Boolean = false,

    var contestTermsPath: String? = null,

    var contestNextStepsPath: String? = null,

    var contestConfirmationTitle: String? = null,

    var contestConfirmationDescription: String? = null,

    var contestConfirmationButtonTitle: String? = null,

    var contestRejectionButtonTitle: String? = null,

    var contestNextStepsButtonTitle: String? = null,

    var contestHasActionButton: Boolean = false,

    var partnerId: Int = 0,

    var valueCalculatorImagePath: String? = null,

    var valueCalculatorDescription: String? = null,

    var dayText: String? = null,

    var showMapButton: Boolean = true,

    var categoryId: String? = null,

    var offerIds: ArrayList<String>? = arrayListOf(),

    var isFavorite: Boolean = false,

    var appearsAsCard: Boolean = false,

    var isOneLocation: Boolean = false,

    var isNoLocation: Boolean = false,

    var cardHint: String? = null,

    var qrDescription: String? = null,

    var questionnaire: ArrayList<String>? = ArrayList(),

    var bannerLastDisplay: String? = null,

    var isActive: Boolean = true,

    var isInGroup: Boolean = false,

    var contests: ArrayList<Int>? = ArrayList(),

    var freeDataId: String? = null,

    var groupItemImagePath: String? = null,

    var drawDate: Long = 0L,

    var winType: String = "coupon",

    var packageId: String? = null,

    var couponCampaignId: String? = null,

    var couponRedirectionUrl: String? = null,

    var couponQrSubtitle: String? = null
) {
    // The empty constructor leaves the offer, questionnaire and contest lists unset
    constructor() : this(offerIds = null, questionnaire = null, contests = null)

    // This delegates to the no-argument constructor, so offerIds, questionnaire and contests start
    // null here rather than empty.
    constructor(title: String) : this() {
        // The title is assigned after delegation finishes, so it is the only value that differs
        // from the no-argument result. For example, KmmExperiencesModel("Quiz") has title "Quiz",
        // winType "coupon" and a null offerIds.
        this.title = title
    }
}
