package gr.valdato.kmmsharedmodule.communication.domainResponses

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * The did-you-know configuration file: the features that the app presents, stored in Realm as one row.
 */
@Serializable
class KmmDidYouKnowConfigurationResponse : RealmObject {
    @Serializable(with = RealmListKSerializer::class)
    var features: RealmList<DidYouKnowFeatureModel> = realmListOf()
    var sectionTitle: String? = null
    var sectionDescription: String? = null
}
