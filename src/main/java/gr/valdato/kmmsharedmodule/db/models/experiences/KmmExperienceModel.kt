/*
 * Describes one experience record that Realm stores and kotlinx.serialization encodes and decodes.
 * The file-level UseSerializers entry makes every RealmList property below use
 * RealmListKSerializer, so no property needs its own serializer annotation. Every field has a
 * default: null for nullable scalars, zero or false for the others, and an empty Realm list for
 * the collections. An instance built with no arguments therefore has a value in every field. The
 * custom button, gifts and locations are held in properties typed with other models from the same
 * package.
 */
@file:UseSerializers(RealmListKSerializer::class)

package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * The generated serializer covers every property with a backing field, and a property missing from
 * the input keeps its initializer value.
 */
@Serializable
open class KmmExperienceModel : EntityModel(), RealmObject {
    /**
     * The Realm primary key is randomId, not id. Its initializer calls UuidGenerator on every
     * construction, including decoding of input that lacks randomId, so two decodes of such a
     * payload produce objects with different keys.
     */
    @PrimaryKey
    open var randomId: String = UuidGenerator().generate()

    /**
     * id has no uniqueness constraint here, so several stored records may carry the same value.
     */
    open var id: Int = 0

    open var position: Int = 0

    open var type: String? = null

    open var title: String? = null

    open var shortDescription: String? = null

    open var longDescription: String? = null

    open var details: String? = null

    open var imagePath: String? = null

    open var bigImagePath: String? = null

    open var markerImagePath: String? = null

    open var logoImagePath: String? = null

    open var bigLogoImagePath: String? = null

    open var eventName: String? = null

    open var eventLocation: String? = null

    /**
     * Timestamps like this are non-nullable Longs, so an absent input value decodes to 0 rather
     * than null.
     */
    open var eventDate: Long = 0L

    /**
     * Unlike id, contestId is nullable and stays null unless the input provides it.
     */
    open var contestId: Int? = null

    open var contestType: String? = null

    open var contestExpiryDate: Long = 0L

    open var contestAppearDate: Long = 0L

    open var contestDisappearDate: Long = 0L

    open var contestDisappearsOnExpiration: Boolean = false

    open var contestButtonTitle: String? = null

    open var contestButtonSubtitle: String? = null

    open var contestParticipations: Int = 0

    open var contestEntered: Boolean = false

    open var contestWon: Boolean = false

    open var contestDetailsTitle: String? = null

    open var contestTermsAccepted: Boolean = false

    open var contestTermsPath: String? = null

    open var contestNextStepsPath: String? = null

    open var contestConfirmationTitle: String? = null

    open var contestConfirmationDescription: String? = null

    open var contestConfirmationButtonTitle: String? = null

    open var contestRejectionButtonTitle: String? = null

    open var contestNextStepsButtonTitle: String? = null

    open var contestHasActionButton: Boolean = false

    open var partnerId: Int? = null

    open var valueCalculatorImagePath: String? = null

    open var valueCalculatorDescription: String? = null

    open var dayText: String? = null

    open var videoUrl: String? = null

    open var gifUrl: String? = null

    open var mediumStateTitle: String? = null

    open var mediumStateDescription: String? = null

    open var showMapButton: Boolean = false

    open var categoryId: String? = null

    open var qrDescription: String? = null

    open var isInGroup: Boolean = false

    open var freeDataId: String? = null

    open var groupItemImagePath: String? = null

    open var drawDate: Long = 0L

    open var winType: String? = null

    open var packageId: String? = null

    open var isContextual: Boolean = false

    open var couponCampaignId: String? = null

    open var couponRedirectionUrl: String? = null

    open var couponQrSubtitle: String? = null

    open var gameId: String? = null

    open var preGameDetailsTitle: String? = null

    open var preGameLongDescription: String? = null

    open var preGameButtonTitle: String? = null

    open var gameDescription: String? = null

    open var gameSuccessButtonTitle: String? = null

    open var gameSuccessDescription: String? = null

    open var gameSecondarySuccessDescription: String? = null

    open var gameRetryButtonText: String? = null

    open var gameRetrySecondaryDescription: String? = null

    open var gameFailedLimitMainDescription: String? = null

    open var gameFailedRetryMainDescription: String? = null

    open var gameSuccessImagePath: String? = null

    open var gameFailedImagePath: String? = null

    open var showGiftList: Boolean = false

    open var showHistoryButton: Boolean = false

    /**
     * Nullable reference to another serializable model, left null when the input has no such
     * object.
     */
    open var customButton: KmmExperienceCustomButtonModel? = null

    open var redesignShortDescription: String? = null

    open var redesignImagePath: String? = null

    open var redesignLogoImagePath: String? = null

    open var redesignShortDescriptionIcon: String? = null

    open var redesignShortDescriptionLocation: String? = null

    open var eventRedesignImagePath: String? = null

    open var eventLocationRedesign: String? = null

    open var tagText: String? = null

    open var tagTextColor: String? = null

    open var tagBackgroundColor: String? = null

    /**
     * Each RealmList starts empty, so a payload without this key yields an empty list rather than
     * null.
     */
    open var onlyForRatePlan: RealmList<String> = realmListOf()

    open var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()

    open var availableOnlyForUserLists: RealmList<String> = realmListOf()

    open var offerIds: RealmList<String> = realmListOf()

    open var questionnaire: RealmList<String> = realmListOf()

    /**
     * contests holds plain Int values, separate from the single nullable contestId above.
     */
    open var contests: RealmList<Int> = realmListOf()

    /**
     * gifts and locations hold model objects rather than primitives.
     */
    open var gifts: RealmList<KmmExperienceGiftModel> = realmListOf()

    open var locations: RealmList<KmmExperienceLocationModel> = realmListOf()

    /**
     * Like the other optional strings, this stays null when the input omits it.
     */
    open var verticalProductLine: String? = null
}
