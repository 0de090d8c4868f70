package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * A country where a roaming package applies, with the address of its flag.
 */
@Serializable
class KmmCountryModel : RealmObject {
    var country: String? = null
    var countryFlagIcon: String? = null
    var position: Int = 0
}
