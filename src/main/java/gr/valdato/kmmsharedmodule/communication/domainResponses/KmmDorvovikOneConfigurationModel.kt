/*
 * A serializable configuration with text fields and an optional list of benefit records; every
 * field defaults to null, so input missing any key still decodes.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class KmmDorvovikOneConfigurationModel(
    var benefits: ArrayList<KmmDorvovikOneBenefitModel>? = null,
    var title: String? = null,
    var descriptionM1: String? = null,
    var description: String? = null,
    var details: String? = null
)
