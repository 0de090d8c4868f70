/*
 * A Realm-stored, serializable record holding an optional image string and text string under a
 * generated id.
 */
package gr.valdato.kmmsharedmodule.db.models.stories

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class StoryInfoModel : RealmObject {

    /**
     * Each new instance gets a fresh value from UuidGenerator when constructed.
     */
    var randomId: String = UuidGenerator().generate()
    /**
     * Both info fields default to null, so either may be absent.
     */
    var imageInfo: String? = null
    var textInfo: String? = null
}
