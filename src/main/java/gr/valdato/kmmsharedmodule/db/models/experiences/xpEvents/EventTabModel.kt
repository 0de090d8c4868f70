/*
 * A Realm-stored, kotlinx-serializable event tab: its position, optional title, sections,
 * experience IDs and calendar entries.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class EventTabModel : RealmObject {
    var tabPosition: Int = 0
    var tabTitle: String? = null
    /**
     * Each RealmList field names RealmListKSerializer explicitly, because kotlinx serialization
     * has no built-in serializer for RealmList.
     */
    @Serializable(with = RealmListKSerializer::class)
    var sections: RealmList<EventSectionModel> =  realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var experienceIDs: RealmList<Int> =  realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var eventsCalendar: RealmList<EventCalendarModel> = realmListOf()
}
