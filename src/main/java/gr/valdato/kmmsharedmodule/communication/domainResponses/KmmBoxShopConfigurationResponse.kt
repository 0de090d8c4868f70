/*
 * Serializable wrapper holding one optional shop payload, which decodes as null when absent.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class KmmBoxShopConfigurationResponse(
    var payload: ApiShopPayloadModel? = null
)
