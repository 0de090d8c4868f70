/*
 * Declares a teaser record usable both as a kotlinx-serializable entity and as a stored Realm
 * object.
 */
package gr.valdato.kmmsharedmodule.db.models

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
open class KmmTeaserModel : EntityModel(), RealmObject {
    /**
     * Realm primary key, so each stored teaser needs a distinct teaserId.
     */
    @PrimaryKey
    var teaserId: String? = null
    var sectionType: String? = null
    var teaserDescription: String? = null
    var imagePath: String? = null
    var canDismiss: Boolean = false
    var dismissed: Boolean = false
}
