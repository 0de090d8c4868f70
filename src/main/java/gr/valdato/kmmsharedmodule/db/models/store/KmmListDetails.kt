package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * Realm persists this class and kotlinx.serialization encodes it; each field is nullable and
 * starts as null.
 */
@Serializable
class KmmListDetails: RealmObject {
    var itemId: String? = null
    var itemIcon: String? = null
    var itemDescription: String? = null
}
