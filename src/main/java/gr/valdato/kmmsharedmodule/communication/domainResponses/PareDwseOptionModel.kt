/*
 * Serializable option record with mutable fields, display texts and eligibility flags.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with any field missing; multiplier falls
 * back to 1.
 */
@Serializable
data class PareDwseOptionModel(
    var optionPosition: Int = 0,
    var name: String? = null,
    var icon: String? = null,
    var value: String? = null,
    var detailsValueDescription: String? = null,
    var detailsSecondDescription: String? = null,
    var eligibleForOption: Boolean = false,
    var isUnlimited: Boolean = false,
    var multiplier: Int = 1,
    var isOptionNotClickable: Boolean = false
)
