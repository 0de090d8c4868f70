/*
 * Defines a tag record that Realm can store and kotlinx.serialization can encode, holding text and
 * colors.
 */
package gr.valdato.kmmsharedmodule.db.models

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmTagModel : RealmObject {
    /**
     * Every field defaults to null, so the class keeps a no-argument constructor.
     */
    var tagId: String? = null
    var tagText: String? = null
    var tagTextColor: String? = null
    var tagBackgroundColor: String? = null
}
