/*
 * Serializable product record whose fields all default to null, so each key may be missing when
 * decoded.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
class ApiProductResponseModel {
    var price: String? = null
    var reason: String? = null
    var name: String? = null
    var eligible: Boolean? = null
    var puid: String? = null
}
