/*
 * Defines a persisted experience record that Realm stores as a RealmObject and that
 * kotlinx.serialization describes through a hand-written GeneratedSerializer. Each property has a
 * default, and the nested Serializer marks all 94 descriptor elements optional, so input that
 * lacks a key leaves that property at its default. The descriptor, the childSerializers array and
 * the private companion table all use the same element position, which follows the order the
 * properties are declared in. Adding, removing or reordering a property therefore means updating
 * the element count, the addElement list, the serializer array and the companion indices 85 to 92
 * together.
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

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Every property is a var with an initializer, so an instance can be created empty and then filled
 * one property at a time.
 */
@Serializable
public open class KmmExperienceModel : EntityModel(), RealmObject {
    /**
     * Realm identifies objects by randomId, not by id, so two records with the same numeric id are
     * still distinct objects when their randomIds differ. UuidGenerator produces a new string each
     * time an instance is constructed.
     */
    @PrimaryKey
    public var randomId: String = UuidGenerator().generate()

    /**
     * Non-null Int defaulting to 0, so a record without an id value holds 0 rather than null;
     * element 1 uses the plain IntSerializer to match.
     */
    override public var id: Int = 0

    override public var position: Int = 0

    /**
     * Starts as the type string of KmmExperienceTypeEnum.DEAL_FOR_YOU, so an instance built
     * without a type carries that string; the property stays nullable and can still be set to
     * null.
     */
    public var type: String? = KmmExperienceTypeEnum.DEAL_FOR_YOU.type

    override public var title: String? = null

    override public var shortDescription: String? = null

    override public var longDescription: String? = null

    override public var details: String? = null

    override public var imagePath: String? = null

    override public var bigImagePath: String? = null

    override public var markerImagePath: String? = null
    override public var logoImagePath: String? = null
    override public var bigLogoImagePath: String? = null
    override public var eventName: String? = null

    override public var eventLocation: String? = null

    /**
     * Long fields like this one are non-null and default to 0L, unlike the nullable strings around
     * them; element 15 uses the plain LongSerializer.
     */
    override public var eventDate: Long = 0L

    /**
     * Nullable Int, unlike id and position, so element 16 is paired with IntSerializer.nullable;
     * null and 0 are separate states here.
     */
    public var contestId: Int? = null

    public var contestType: String? = null

    /**
     * The contest dates and drawDate are non-null Longs starting at 0L, so an absent value and an
     * explicit 0 cannot be told apart; elements 18 to 20 use LongSerializer.
     */
    public var contestExpiryDate: Long = 0L

    public var contestAppearDate: Long = 0L

    public var contestDisappearDate: Long = 0L

    public var contestDisappearsOnExpiration: Boolean = false

    public var contestButtonTitle: String? = null

    public var contestButtonSubtitle: String? = null

    /**
     * Non-null counter starting at 0; element 24 uses the plain IntSerializer, not the nullable
     * wrapper used for contestId.
     */
    public var contestParticipations: Int = 0

    public var contestEntered: Boolean = false

    public var contestWon: Boolean = false

    public var contestDetailsTitle: String? = null

    public var contestTermsAccepted: Boolean = false

    public var contestTermsPath: String? = null

    public var contestNextStepsPath: String? = null

    public var contestConfirmationTitle: String? = null

    public var contestConfirmationDescription: String? = null

    public var contestConfirmationButtonTitle: String? = null

    public var contestRejectionButtonTitle: String? = null

    public var contestNextStepsButtonTitle: String? = null

    public var contestHasActionButton: Boolean = false

    /**
     * Nullable like contestId; element 37 uses IntSerializer.nullable.
     */
    public var partnerId: Int? = null

    public var valueCalculatorImagePath: String? = null

    public var valueCalculatorDescription: String? = null

    public var dayText: String? = null

    public var videoUrl: String? = null

    public var gifUrl: String? = null

    public var mediumStateTitle: String? = null

    public var mediumStateDescription: String? = null

    public var showMapButton: Boolean = false

    public var categoryId: String? = null

    public var qrDescription: String? = null

    public var isInGroup: Boolean = false

    public var freeDataId: String? = null

    public var groupItemImagePath: String? = null

    public var drawDate: Long = 0L

    public var winType: String? = null

    public var packageId: String? = null

    public var isContextual: Boolean = false

    public var couponCampaignId: String? = null

    public var couponRedirectionUrl: String? = null

    public var couponQrSubtitle: String? = null

    public var gameId: String? = null

    public var preGameDetailsTitle: String? = null

    public var preGameLongDescription: String? = null

    public var preGameButtonTitle: String? = null

    public var gameDescription: String? = null

    public var gameSuccessButtonTitle: String? = null

    public var gameSuccessDescription: String? = null

    public var gameSecondarySuccessDescription: String? = null

    public var gameRetryButtonText: String? = null

    public var gameRetrySecondaryDescription: String? = null

    public var gameFailedLimitMainDescription: String? = null

    public var gameFailedRetryMainDescription: String? = null

    public var gameSuccessImagePath: String? = null

    public var gameFailedImagePath: String? = null

    public var showGiftList: Boolean = false

    public var showHistoryButton: Boolean = false

    /**
     * Nested model at element 74. Its serializer is KmmExperienceCustomButtonModel.serializer()
     * wrapped as nullable, so null is allowed on both sides.
     */
    public var customButton: KmmExperienceCustomButtonModel? = null

    public var redesignShortDescription: String? = null

    public var redesignImagePath: String? = null

    public var redesignLogoImagePath: String? = null

    public var redesignShortDescriptionIcon: String? = null

    public var redesignShortDescriptionLocation: String? = null

    public var eventRedesignImagePath: String? = null

    public var eventLocationRedesign: String? = null

    public var tagText: String? = null

    public var tagTextColor: String? = null

    public var tagBackgroundColor: String? = null

    /**
     * Starts as an empty RealmList rather than null, so readers can iterate it without a null
     * check. This property and the seven list properties after it occupy elements 85 to 92 and
     * take their serializers from the companion table.
     */
    public var onlyForRatePlan: RealmList<String> = realmListOf()

    public var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()

    public var availableOnlyForUserLists: RealmList<String> = realmListOf()

    public var offerIds: RealmList<String> = realmListOf()

    public var questionnaire: RealmList<String> = realmListOf()

    /**
     * Holds Int values, so its companion entry at index 90 wraps IntSerializer instead of
     * StringSerializer.
     */
    public var contests: RealmList<Int> = realmListOf()

    /**
     * Gifts (index 91) and locations (index 92) are lists of nested models, and their companion
     * entries wrap the serializer() of each element model.
     */
    public var gifts: RealmList<KmmExperienceGiftModel> = realmListOf()

    public var locations: RealmList<KmmExperienceLocationModel> = realmListOf()

    /**
     * Last element, index 93. It is a plain nullable string, so its slot in the companion table is
     * null and childSerializers uses StringSerializer.nullable directly.
     */
    public var verticalProductLine: String? = null

    /**
     * Supplies the descriptor and the ordered child serializers for this class; both must agree
     * element by element with the property list.
     */
    public object Serializer : GeneratedSerializer<KmmExperienceModel> {
        /**
         * The serial name is the fully qualified class name. The 94 passed here must equal the
         * number of addElement calls that follow, and this object is passed as the serializer that
         * owns the descriptor.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel", this, 94).apply {
            // The second argument, true, marks the element optional, which lets partial input fall
            // back to the property initializers. The string is the serialized key, so renaming a
            // property without changing this string keeps the old key.
            addElement("randomId", true)
            addElement("id", true)
            addElement("position", true)
            addElement("type", true)
            addElement("title", true)
            addElement("shortDescription", true)
            addElement("longDescription", true)
            addElement("details", true)
            addElement("imagePath", true)
            addElement("bigImagePath", true)
            addElement("markerImagePath", true)
            addElement("logoImagePath", true)
            addElement("bigLogoImagePath", true)
            addElement("eventName", true)
            addElement("eventLocation", true)
            addElement("eventDate", true)
            addElement("contestId", true)
            addElement("contestType", true)
            addElement("contestExpiryDate", true)
            addElement("contestAppearDate", true)
            addElement("contestDisappearDate", true)
            addElement("contestDisappearsOnExpiration", true)
            addElement("contestButtonTitle", true)
            addElement("contestButtonSubtitle", true)
            addElement("contestParticipations", true)
            addElement("contestEntered", true)
            addElement("contestWon", true)
            addElement("contestDetailsTitle", true)
            addElement("contestTermsAccepted", true)
            addElement("contestTermsPath", true)
            addElement("contestNextStepsPath", true)
            addElement("contestConfirmationTitle", true)
            addElement("contestConfirmationDescription", true)
            addElement("contestConfirmationButtonTitle", true)
            addElement("contestRejectionButtonTitle", true)
            addElement("contestNextStepsButtonTitle", true)
            addElement("contestHasActionButton", true)
            addElement("partnerId", true)
            addElement("valueCalculatorImagePath", true)
            addElement("valueCalculatorDescription", true)
            addElement("dayText", true)
            addElement("videoUrl", true)
            addElement("gifUrl", true)
            addElement("mediumStateTitle", true)
            addElement("mediumStateDescription", true)
            addElement("showMapButton", true)
            addElement("categoryId", true)
            addElement("qrDescription", true)
            addElement("isInGroup", true)
            addElement("freeDataId", true)
            addElement("groupItemImagePath", true)
            addElement("drawDate", true)
            addElement("winType", true)
            addElement("packageId", true)
            addElement("isContextual", true)
            addElement("couponCampaignId", true)
            addElement("couponRedirectionUrl", true)
            addElement("couponQrSubtitle", true)
            addElement("gameId", true)
            addElement("preGameDetailsTitle", true)
            addElement("preGameLongDescription", true)
            addElement("preGameButtonTitle", true)
            addElement("gameDescription", true)
            addElement("gameSuccessButtonTitle", true)
            addElement("gameSuccessDescription", true)
            addElement("gameSecondarySuccessDescription", true)
            addElement("gameRetryButtonText", true)
            addElement("gameRetrySecondaryDescription", true)
            addElement("gameFailedLimitMainDescription", true)
            addElement("gameFailedRetryMainDescription", true)
            addElement("gameSuccessImagePath", true)
            addElement("gameFailedImagePath", true)
            addElement("showGiftList", true)
            addElement("showHistoryButton", true)
            // Element 74, the only nested object outside the list properties.
            addElement("customButton", true)
            addElement("redesignShortDescription", true)
            addElement("redesignImagePath", true)
            addElement("redesignLogoImagePath", true)
            addElement("redesignShortDescriptionIcon", true)
            addElement("redesignShortDescriptionLocation", true)
            addElement("eventRedesignImagePath", true)
            addElement("eventLocationRedesign", true)
            addElement("tagText", true)
            addElement("tagTextColor", true)
            addElement("tagBackgroundColor", true)
            // Elements 85 to 92 are the RealmList properties, whose serializers come from the
            // companion table.
            addElement("onlyForRatePlan", true)
            addElement("notAvailableOnlyForUserLists", true)
            addElement("availableOnlyForUserLists", true)
            addElement("offerIds", true)
            addElement("questionnaire", true)
            addElement("contests", true)
            addElement("gifts", true)
            addElement("locations", true)
            addElement("verticalProductLine", true)
        }

        /**
         * Returns one serializer per descriptor element, in element order: plain serializers for
         * non-null primitives, .nullable wrappers for nullable properties, and companion entries
         * for the list properties. For example, position 16 (contestId, an Int?) gets
         * IntSerializer.nullable, while position 24 (contestParticipations, an Int) gets
         * IntSerializer.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            // Reads the private companion table. Because this object is nested inside the class,
            // it can reach the table despite the private modifier.
            val cS = KmmExperienceModel.childSerializers
            // The !! on cS[85] through cS[92] relies on those companion entries being non-null. If
            // the list properties moved without the companion entries shifting with them, these
            // reads would hit a null and throw a NullPointerException.
            return arrayOf<KSerializer<*>>(StringSerializer, IntSerializer, IntSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, LongSerializer, IntSerializer.nullable, StringSerializer.nullable, LongSerializer, LongSerializer, LongSerializer, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable, IntSerializer, BooleanSerializer, BooleanSerializer, StringSerializer.nullable, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable, LongSerializer, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, BooleanSerializer, KmmExperienceCustomButtonModel.serializer().nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, cS[85]!!, cS[86]!!, cS[87]!!, cS[88]!!, cS[89]!!, cS[90]!!, cS[91]!!, cS[92]!!, StringSerializer.nullable)
        }
    }

    /**
     * Private, so only this class and its nested Serializer use the table. Its 85 leading nulls
     * plus 9 appended entries give 94 slots, one for each descriptor element.
     */
    private companion object {
        /**
         * Indexed by descriptor element position: entries 85 to 92 hold the list serializers
         * expected at those positions, the others are null.
         */
        private val childSerializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(85) + arrayOf(
            RealmListKSerializer(StringSerializer), RealmListKSerializer(StringSerializer), RealmListKSerializer(StringSerializer),
            RealmListKSerializer(StringSerializer), RealmListKSerializer(StringSerializer), RealmListKSerializer(IntSerializer),
            RealmListKSerializer(KmmExperienceGiftModel.serializer()), RealmListKSerializer(KmmExperienceLocationModel.serializer()), null)
    }
}
