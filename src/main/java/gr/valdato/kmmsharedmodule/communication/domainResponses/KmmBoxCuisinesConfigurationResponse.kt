/*
 * Serializable wrapper for an optional ApiDiscoverPayloadModel payload, null when absent.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class KmmBoxCuisinesConfigurationResponse(
    var payload: ApiDiscoverPayloadModel? = null
)
