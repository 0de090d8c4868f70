package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import gr.valdato.kmmsharedmodule.db.models.stories.StoryModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * An experience event: its tile and dashboard texts and images, its dates (milliseconds), its stories and its
 * tabs. The fields are the ones that the property handles beside this file name.
 */
@Serializable
class ExperienceEventModel : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var eventId: Int = 0
    var position: Int = 0
    var homepagePosition: Int = 0
    var randomId: String = ""
    var title: String = ""
    var eventName: String = ""
    var eventLocation: String = ""
    var eventDuration: String = ""
    var tileShortDescription: String = ""
    var eventTileImage: String = ""
    var eventTileImageLarge: String = ""
    var eventHomepageImage: String = ""
    var eventDashboardMainImage: String = ""
    var freeDataId: String = ""
    var freeDataButtonText: String = ""
    var eventStartDate: Long = 0L
    var eventEndDate: Long = 0L
    var eventDisappearDate: Long = 0L
    @Serializable(with = RealmListKSerializer::class)
    var stories: RealmList<StoryModel> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var tabs: RealmList<EventTabModel> = realmListOf()
}
