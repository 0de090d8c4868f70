/*
 * Realm-stored, serializable record of one bundle value's display texts, icon, card position and
 * unlimited flag; it has fields only, with nullable texts and no logic.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmBundleValueModel : RealmObject {

    /**
     * Each new instance gets a freshly generated identifier.
     */
    var randomId: String = UuidGenerator().generate()

    var cardPosition: Int = 0

    var icon: String? = null
    var value: String? = null
    var storeDescription: String? = null
    var detailsValueDescription: String? = null
    var detailsSecondDescription: String? = null
    var isUnlimited: Boolean = false
    var detailsGiftDescription: String? = null
}
