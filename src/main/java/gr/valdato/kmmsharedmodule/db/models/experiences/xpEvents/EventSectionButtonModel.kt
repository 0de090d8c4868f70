/*
 * Holds an event section button's text, image and optional pass, stored in Realm and serializable;
 * every field may be null.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class EventSectionButtonModel: RealmObject {
    var actionButtonText: String? = null
    var actionButtonImage: String? = null
    var passModel: EventPassModel? = null
}
