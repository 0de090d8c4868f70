/*
 * Defines one experience entry that is both stored in a Realm database, as a RealmObject keyed by
 * id, and encoded or decoded with kotlinx.serialization. It holds only state: text, image paths
 * and flags for display, contest, game and coupon settings, plus lists of strings, ints and nested
 * gift and location records. Every property has a default, so an instance can be built empty and
 * filled in field by field before it is written.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Serialization and Realm persistence share the same mutable properties, so renaming or retyping
 * one changes both the encoded form and the stored schema.
 */
@Serializable
open class KmmExperienceModel: EntityModel(), RealmObject {
    /**
     * Set once for each constructed instance from getRandomId; kotlinx.serialization includes
     * private properties that have backing fields, so this value also appears in encoded output.
     */
    private var randomId: String = getRandomId()

    /**
     * Realm treats this as the unique key; every instance left at -1 shares that key, so only one
     * such object can exist in a realm at a time.
     */
    @PrimaryKey
    var id: Int = -1
    var position: Int = 0
    var type: String? = null
    var title: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var details: String? = null
    var imagePath: String? = null
    var bigImagePath: String? = null
    var markerImagePath: String? = null
    var logoImagePath: String? = null
    var bigLogoImagePath: String? = null
    var eventName: String? = null
    var eventLocation: String? = null
    /**
     * Non-null Int fields like this one default to 0, so an unset value cannot be told apart from
     * a real zero, unlike contestId and partnerId, which use null.
     */
    var eventDate: Int = 0
    var contestId: Int? = null
    var contestType: String? = null
    var contestExpiryDate: Int = 0
    var contestAppearDate: Int = 0
    var contestDisappearDate: Int = 0
    var contestDisappearsOnExpiration: Boolean = false
    var contestButtonTitle: String? = null
    var contestButtonSubtitle: String? = null
    var contestParticipations: Int = 0
    var contestEntered: Boolean = false
    var contestWon: Boolean = false
    var contestDetailsTitle: String? = null
    var contestTermsAccepted: Boolean = false
    var contestTermsPath: String? = null
    var contestNextStepsPath: String? = null
    var contestConfirmationTitle: String? = null
    var contestConfirmationDescription: String? = null
    var contestConfirmationButtonTitle: String? = null
    var contestRejectionButtonTitle: String? = null
    var contestNextStepsButtonTitle: String? = null
    var contestHasActionButton: Boolean = false
    var partnerId: Int? = null
    var valueCalculatorImagePath: String? = null
    var valueCalculatorDescription: String? = null
    var dayText: String? = null
    var videoUrl: String? = null
    var gifUrl: String? = null
    var mediumStateTitle: String? = null
    var mediumStateDescription: String? = null
    var showMapButton: Boolean = false
    var categoryId: String? = null
    var qrDescription: String? = null
    var isInGroup: Boolean = false
    var freeDataId: String? = null
    var groupItemImagePath: String? = null
    var drawDate: Int = 0
    var winType: String? = null
    var packageId: String? = null
    var isContextual: Boolean = false
    var couponCampaignId: String? = null
    var couponRedirectionUrl: String? = null
    var couponQrSubtitle: String? = null
    var gameId: String? = null
    var preGameDetailsTitle: String? = null
    var preGameLongDescription: String? = null
    var preGameButtonTitle: String? = null
    var gameDescription: String? = null
    var gameSuccessButtonTitle: String? = null
    var gameSuccessDescription: String? = null
    var gameSecondarySuccessDescription: String? = null
    var gameRetryButtonText: String? = null
    var gameRetrySecondaryDescription: String? = null
    var gameFailedLimitMainDescription: String? = null
    var gameFailedRetryMainDescription: String? = null
    var gameSuccessImagePath: String? = null
    var gameFailedImagePath: String? = null
    var showGiftList: Boolean = false
    var showHistoryButton: Boolean = false
    /**
     * A single link to another Realm object; Realm requires such links to be nullable, and null
     * here means there is no custom button.
     */
    var customButton: KmmExperienceCustomButtonModel? = null
    var redesignShortDescription: String? = null
    var redesignImagePath: String? = null
    var redesignLogoImagePath: String? = null
    var redesignShortDescriptionIcon: String? = null
    var redesignShortDescriptionLocation: String? = null
    var eventRedesignImagePath: String? = null
    var eventLocationRedesign: String? = null
    var tagText: String? = null
    var tagTextColor: String? = null
    var tagBackgroundColor: String? = null
    /**
     * Starts as an empty unmanaged list; once the object is copied into a realm, these lists
     * become managed and can only be changed inside a write transaction.
     */
    var onlyForRatePlan: RealmList<String> = realmListOf()
    var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()
    var availableOnlyForUserLists: RealmList<String> = realmListOf()
    var offerIds: RealmList<String> = realmListOf()
    var questionnaire: RealmList<String> = realmListOf()
    var contests: RealmList<Int> = realmListOf()
    /**
     * Lists of nested records are stored as links, so they are written along with this object when
     * it is copied into a realm.
     */
    var gifts: RealmList<KmmExperienceGiftModel> = realmListOf()
    var locations: RealmList<KmmExperienceLocationModel> = realmListOf()
    /**
     * Decoding input that omits this key leaves it at null, as with every other property that has
     * a default.
     */
    var verticalProductLine: String? = null
}
