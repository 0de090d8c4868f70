/*
 * Stores one event calendar entry as a Realm object that can also be serialized, holding an id, a
 * position and optional date, title, subtitle and location text.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class EventCalendarModel: RealmObject {
    /**
     * Each new instance calls UuidGenerator().generate() during construction, so it starts with a
     * freshly generated id unless one is assigned later.
     */
    var randomId        :String         =  UuidGenerator().generate()
    var position        :Int            = 0
    var eventDate       :String?        = null
    var eventMainTitle  :String?        = null
    var eventMainSubtitle  :String?        = null
    var eventLocation   :String?        = null
}
