/*
 * Holds three image paths of a top-up package, stored as a Realm object and also readable by
 * kotlinx serialization.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * The images of a top-up package.
 */
@Serializable
class KmmTopUpImagesModel : RealmObject {
    var reloadImagePath: String? = null
    var reloadGifPath: String? = null
    var boxImagePath: String? = null
}
