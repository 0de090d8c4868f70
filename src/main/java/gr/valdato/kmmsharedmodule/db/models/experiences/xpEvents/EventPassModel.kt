package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * The pass of an event that a section's button opens; the app hands it to the pass screen whole.
 */
@Serializable
class EventPassModel : RealmObject
