/*
 * Carries the discount amount as a string, not a number, with its description; both default to
 * null when absent.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import kotlinx.serialization.Serializable

@Serializable
data class BoxExclusiveMainConfigurationModel (
    var discountAmount: String? = null,
    var discountDescription: String? = null
)
