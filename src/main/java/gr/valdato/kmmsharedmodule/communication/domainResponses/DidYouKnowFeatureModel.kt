/*
 * Describes one feature-card record whose single class serves both kotlinx.serialization decoding
 * and Realm persistence.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
class DidYouKnowFeatureModel: RealmObject{
    /**
     * Evaluated at construction, so each new instance gets its own generate() result, and a
     * decoded payload that supplies this field replaces it.
     */
    var randomId: String = UuidGenerator().generate()
    var position: Int? = null
    /**
     * Realm keys these records by featureId, so two records with the same id share a key, and a
     * null id is itself a key value.
     */
    @PrimaryKey
    var featureId: String? = null
    var appVersion: String? = null
    var closeAction: Boolean? = null
    var inAppUrl: String? = null
    var ctaText: String? = null
    /**
     * RealmListKSerializer lets this Realm list pass through kotlinx.serialization; like the other
     * lists, it starts empty rather than null.
     */
    @Serializable(with = RealmListKSerializer::class)
    var steps: RealmList<StepModel> = realmListOf()
    /**
     * Non-null with a false default, so a payload that omits it yields an unseen feature.
     */
    var seen: Boolean = false
    var tagText: String? = null
    var featureShortDescription: String? = null
    var featureDetailedTitle: String? = null
    var featureDetailedDescription: String? = null
    var webUrl: String? = null
    var isWebUrlExternal: Boolean? = null
    var featureCardImage: String? = null
    @Serializable(with = RealmListKSerializer::class)
    var onlyForRatePlan: RealmList<String> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var availableOnlyForUserLists: RealmList<String> = realmListOf()
}
