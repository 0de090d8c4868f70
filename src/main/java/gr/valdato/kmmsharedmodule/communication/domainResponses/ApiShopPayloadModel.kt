/*
 * Serializable wrapper around a nullable list of shop models.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class ApiShopPayloadModel (
    var shops: ArrayList<ApiBoxShopModel>?
)
