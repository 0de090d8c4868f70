/*
 * Serializable pair of a nullable received number and text, both null by default.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class ReceivedModel(
    var receivedValue: Int? = null,
    var receivedText: String? = null,
)
