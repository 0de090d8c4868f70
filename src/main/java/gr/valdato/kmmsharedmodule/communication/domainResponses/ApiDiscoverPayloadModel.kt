/*
 * Serializable discover payload; cuisines decodes to null when the field is missing.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class ApiDiscoverPayloadModel (
    var cuisines: ArrayList<ApiBoxCuisinesModel>? = null
)
