/*
 * Serializable holder of three optional FAQ lists; a list missing from the input stays null.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class KmmFaqsConfigurationResponse(
    var genericFaqs: ArrayList<KmmFaqModel>? = null,
    var evdarenFaqs: ArrayList<KmmFaqModel>? = null,
    var dobFaqs: ArrayList<KmmFaqModel>? = null
)
