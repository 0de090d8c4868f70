/*
 * Realm-stored, kotlinx-serializable award record with a nullable image path and a nullable
 * description.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmAwardModel : RealmObject {
    var awardImagePath: String? = null
    var awardDescription: String? = null
}
