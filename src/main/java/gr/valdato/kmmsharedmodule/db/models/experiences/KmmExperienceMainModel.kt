/*
 * Stores one Realm object holding an update stamp, experience groups and seven separate experience
 * lists, and lets kotlinx.serialization encode or decode it whole; a new instance has lastUpdate 0
 * and all lists empty.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmExperienceMainModel : EntityModel(), RealmObject {
    var lastUpdate: Long = 0
    /**
     * Each RealmList field names RealmListKSerializer because kotlinx.serialization cannot encode
     * RealmList without it; a new list field needs the same annotation.
     */
    @Serializable(with = RealmListKSerializer::class)
    var experienceGroups : RealmList<KmmExperienceGroupModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var parentExperiences: RealmList<KmmExperienceModel> = realmListOf()

    /**
     * All seven experience lists share one element type, so an experience's category comes only
     * from the list holding it.
     */
    @Serializable(with = RealmListKSerializer::class)
    var thirdPartyExperiences: RealmList<KmmExperienceModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var boxExclusiveExperiences: RealmList<KmmExperienceModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var miniGameExperiences: RealmList<KmmExperienceModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var memoryGameExperiences: RealmList<KmmExperienceModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var otherExperiences: RealmList<KmmExperienceModel> = realmListOf()

    @Serializable(with = RealmListKSerializer::class)
    var storePackageExperiences: RealmList<KmmExperienceModel> = realmListOf()
}
