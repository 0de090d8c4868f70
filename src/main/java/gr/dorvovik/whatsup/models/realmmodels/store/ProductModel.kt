/*
 * Realm-persisted product record whose constructors set only name and reason, leaving puid,
 * eligible, price and resetDate at their defaults.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import io.realm.RealmObject
import java.util.Date

open class ProductModel: RealmObject {

    var puid: String? = null
    var eligible: Boolean = false
    var name: String? = null
    var price: String? = null
    var resetDate: Date? = null
    var reason: String? = null

    constructor(name: String, reason: String) {
        this.name = name
        this.reason = reason
    }

    /**
     * Copies only name and reason from the API response, so the other fields stay null or false.
     */
    constructor(apiProductResponseModel: ApiProductResponseModel) {
        this.name = apiProductResponseModel.name
        this.reason = apiProductResponseModel.reason
    }

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    constructor()
}
