/*
 * Serializable pair of flags, available and enabled, each defaulting to false.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class EdenredModel(
    var available: Boolean = false,
    var enabled: Boolean = false
)
