/*
 * Serializable pair of a discount type and its text, both optional; with no @SerialName, the
 * snake_case property names are the serialized keys.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import kotlinx.serialization.Serializable

@Serializable
data class BoxExclusiveDiscountMapping (
    var discount_type: String? = null,
    var discount_text: String? = null
)
