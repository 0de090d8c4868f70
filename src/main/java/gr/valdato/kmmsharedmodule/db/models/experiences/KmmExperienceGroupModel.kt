/*
 * Defines a Realm-stored, kotlinx-serializable group of experiences holding display titles, a
 * position number, string lists that restrict availability, and nested lists of experience and
 * event models.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
open class KmmExperienceGroupModel : RealmObject {

    /**
     * A fresh id is generated for each new instance, so objects built without one still get a
     * distinct primary key; decoding input that includes an id replaces it.
     */
    @PrimaryKey
    var id: String = UuidGenerator().generate()

    var title: String? = null

    var position: Int = 0

    var xpEventsListTitle: String? = null

    var expListTitle: String? = null

    var xpEventsPlaceHolderImage: String? = null

    /**
     * RealmList needs RealmListKSerializer for kotlinx serialization, and every list here starts
     * empty rather than null.
     */
    @Serializable(with = RealmListKSerializer::class)
    var experiences: RealmList<KmmExperienceModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var onlyForRatePlan: RealmList<String> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var notAvailableOnlyForUserLists: RealmList<String> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var availableOnlyForUserLists: RealmList<String> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var xpEventsList: RealmList<ExperienceEventModel> = realmListOf()
}
