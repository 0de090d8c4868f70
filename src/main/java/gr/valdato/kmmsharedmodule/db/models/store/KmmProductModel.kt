package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * This class define the Product Model entity of DB
 * */
@Serializable
class KmmProductModel() : RealmObject {
    /**
     * Defaults to false, and Realm requires the no-arg constructor to build instances with these
     * values.
     */
    var eligible: Boolean = false

    /**
     * Stored as text, so any parsing into a number happens wherever the price is read.
     */
    var price: String? = null

    var name: String? = null

    var puid: String? = null

    var reason: String? = null

    var resetDate: String? = null
}
