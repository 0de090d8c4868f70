/*
 * Serializable holder for a benefit's optional description and whether to show an icon.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import kotlinx.serialization.Serializable

/**
 * Both properties have defaults, so decoding accepts input that omits either one.
 */
@Serializable
data class BoxExclusiveBenefitsConfigurationModel(
    var benefitDescription: String? = null,
    var showIcon: Boolean = false,
)
