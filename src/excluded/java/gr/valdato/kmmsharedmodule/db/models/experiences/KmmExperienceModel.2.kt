/*
 * Describes one experience entry as a single record that is both stored through Realm and encoded
 * or decoded with kotlinx.serialization. It holds only data and has no methods or logic. The Realm
 * primary key is the generated string randomId, and the numeric id overrides the one declared by
 * EntityModel. Both of these have their serial names taken from the KEY constants. Every other
 * property is private and is serialized under its own Kotlin name. Each RealmList property uses
 * RealmListKSerializer, so the same object can be decoded from JSON and then handed to Realm
 * without conversion.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import gr.valdato.kmmsharedmodule.db.models.enums.KmmExperienceTypeEnum
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so the class can be created with no arguments, and
 * any key missing from incoming JSON falls back to that default. Strings default to null, Long
 * timestamps and counters to 0, flags to false and lists to empty, while type falls back to the
 * DEAL_FOR_YOU type string. contestId and partnerId are nullable Ints, so an absent value stays
 * null instead of becoming 0. The primary key is independent of id. If a decoded payload has no
 * EntityPrimaryKey.KEY, UuidGenerator supplies a new randomId, so two decodes of the same
 * experience with id 42 carry different primary keys. Renaming any property without a SerialName
 * changes both its JSON key and its stored field name. That means existing payloads and stored
 * data no longer line up with the new name.
 */
@Serializable
open class KmmExperienceModel(

    @PrimaryKey
    @SerialName(EntityPrimaryKey.KEY)
    private var randomId: String = UuidGenerator().generate(),

    @SerialName(ExperiencePrimaryKey.KEY)
    override var id: Int = 0,

    private var position: Int = 0,

    private var type: String = KmmExperienceTypeEnum.DEAL_FOR_YOU.type,

    private var title: String? = null,

    private var shortDescription: String? = null,

    private var longDescription: String? = null,

    private var details: String? = null,

    private var imagePath: String? = null,

    private var bigImagePath: String? = null,

    private var markerImagePath: String? = null,

    private var logoImagePath: String? = null,

    private var bigLogoImagePath: String? = null,

    private var eventName: String? = null,

    private var eventLocation: String? = null,

    private var eventDate: Long = 0,

    private var contestId: Int? = null,

    private var contestType: String? = null,

    private var contestExpiryDate: Long = 0,

    private var contestAppearDate: Long = 0,

    private var contestDisappearDate: Long = 0,

    private var contestDisappearsOnExpiration: Boolean = false,

    private var contestButtonTitle: String? = null,

    private var contestButtonSubtitle: String? = null,

    private var contestParticipations: Int = 0,

    private var contestEntered: Boolean = false,

    private var contestWon: Boolean = false,

    private var contestDetailsTitle: String? = null,

    private var contestTermsAccepted: Boolean = false,

    private var contestTermsPath: String? = null,

    private var contestNextStepsPath: String? = null,

    private var contestConfirmationTitle: String? = null,

    private var contestConfirmationDescription: String? = null,

    private var contestConfirmationButtonTitle: String? = null,

    private var contestRejectionButtonTitle: String? = null,

    private var contestNextStepsButtonTitle: String? = null,

    private var contestHasActionButton: Boolean = false,

    private var partnerId: Int? = null,

    private var valueCalculatorImagePath: String? = null,

    private var valueCalculatorDescription: String? = null,

    private var dayText: String? = null,

    private var videoUrl: String? = null,

    private var gifUrl: String? = null,

    private var mediumStateTitle: String? = null,

    private var mediumStateDescription: String? = null,

    private var showMapButton: Boolean = false,

    private var categoryId: String? = null,

    private var qrDescription: String? = null,

    private var isInGroup: Boolean = false,

    private var freeDataId: String? = null,

    private var groupItemImagePath: String? = null,

    private var drawDate: Long = 0,

    private var winType: String? = null,

    private var packageId: String? = null,

    private var isContextual: Boolean = false,

    private var couponCampaignId: String? = null,

    private var couponRedirectionUrl: String? = null,

    private var couponQrSubtitle: String? = null,

    private var gameId: String? = null,

    private var preGameDetailsTitle: String? = null,

    private var preGameLongDescription: String? = null,

    private var preGameButtonTitle: String? = null,

    private var gameDescription: String? = null,

    private var gameSuccessButtonTitle: String? = null,

    private var gameSuccessDescription: String? = null,

    private var gameSecondarySuccessDescription: String? = null,

    private var gameRetryButtonText: String? = null,

    private var gameRetrySecondaryDescription: String? = null,

    private var gameFailedLimitMainDescription: String? = null,

    private var gameFailedRetryMainDescription: String? = null,

    private var gameSuccessImagePath: String? = null,

    private var gameFailedImagePath: String? = null,

    private var showGiftList: Boolean = false,

    private var showHistoryButton: Boolean = false,

    private var customButton: KmmExperienceCustomButtonModel? = null,

    private var redesignShortDescription: String? = null,

    private var redesignImagePath: String? = null,

    private var redesignLogoImagePath: String? = null,

    private var redesignShortDescriptionIcon: String? = null,

    private var redesignShortDescriptionLocation: String? = null,

    private var eventRedesignImagePath: String? = null,

    private var eventLocationRedesign: String? = null,

    private var tagText: String? = null,

    private var tagTextColor: String? = null,

    private var tagBackgroundColor: String? = null,

    @Serializable(with = RealmListKSerializer::class)
    private var onlyForRatePlan: RealmList<String> = realmListOf(),

    @Serializable(with = RealmListKSerializer::class)
    private var notAvailableOnlyForUserLists: RealmList<String> = realmListOf(),

    @Serializable(with = RealmListKSerializer::class)
    private var availableOnlyForUserLists: RealmList<String> = realmListOf(),

    @Serializable(with = RealmListKSerializer::class)
    private var offerIds: RealmList<String> = realmListOf(),

    @Serializable(with = RealmListKSerializer::class)
    private var questionnaire: RealmList<String> = realmListOf(),

    @Serializable(with = RealmListKSerializer::class)
    private var contests: RealmList<Int> = realmListOf(),

    @Serializable(with = RealmListKSerializer::class)
    private var gifts: RealmList<KmmExperienceGiftModel> = realmListOf(),

    @Serializable(with = RealmListKSerializer::class)
    private var locations: RealmList<KmmExperienceLocationModel> = realmListOf(),

    private var verticalProductLine: String? = null,

    ) : EntityModel(), RealmObject {
}
