/*
 * Serializable wrapper that nests an optional KmmFaqsConfigurationResponse under a faqs key.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class MainDobConfigurationModel(
    var faqs: KmmFaqsConfigurationResponse? = null
)
