/*
 * Serializable vertical item whose fields all default to null, so decoding accepts input missing
 * any key.
 */
package gr.valdato.kmmsharedmodule.logic.obritec.models

import kotlinx.serialization.Serializable

@Serializable
data class KmmConfigurationVerticalsItemModel(
    val id: String? = null,
    val icon: String? = null,
    val benefitAmount: String? = null
)
