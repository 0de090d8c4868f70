/*
 * Describes one custom activation method, stored by Realm and encoded or decoded by
 * kotlinx.serialization.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmCustomActivationMethodModel : RealmObject {
    /**
     * Every field defaults to null, so absent JSON keys decode as null.
     */
    var identifier: String? = null
    var buttonTitle: String? = null
    var listTitle: String? = null
    var experienceId: Int? = null
    var giftText: String? = null
    var featureId: String? = null
}
