/*
 * Stores an SMS method as a Realm object that kotlinx.serialization can also encode.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmSmsMethodModel : RealmObject {
    /**
     * Each field starts null until set.
     */
    var recipient: String? = null
    var content: String? = null
    var buttonTitle: String? = null
}
