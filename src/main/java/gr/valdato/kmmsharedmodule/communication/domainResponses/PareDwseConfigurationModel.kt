/*
 * Holds nullable title, prompt, delay text and icon strings plus an option list, converted to and
 * from kotlinx.serialization formats.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so every key is optional when decoding and any missing key stays
 * null.
 */
@Serializable
data class PareDwseConfigurationModel (
        var toGiveListTitle: String? = null,
        var toGiveOptionPrompt: String? = null,
        var toTakeListTitle: String? = null,
        var toTakeOptionPrompt: String? = null,
        var delayText: String? = null,
        var delayIcon: String? = null,
        var options: ArrayList<PareDwseOptionModel>? = null
)
