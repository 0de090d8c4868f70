/*
 * Serializable config holder pairing an optional sorting type with its info text.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import kotlinx.serialization.Serializable

@Serializable
data class BoxExclusiveSortingInfoConfigurationModel(
    var type: String? = null,
    var infoText: String? = null,
)
