/*
 * Holds optional text fields for serialization; each defaults to null, so decoding input that
 * lacks any key still succeeds.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import kotlinx.serialization.Serializable

@Serializable
data class BoxExclusiveInfoConfigurationModel(
    var title: String? = null,
    var description: String? = null,
    var infoTitles: ArrayList<String>? = null,
    var details: String? = null,
    var buttonTitle: String? = null
)
