/*
 * A serializable benefit record: every field has a default (null, or 0 for position), so input
 * missing any key still decodes.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class KmmDorvovikOneBenefitModel(
    var id: String? = null,
    var position: Int = 0,
    var description: String? = null,
    var image: String? = null,
    var durationText: String? = null,
    var packageId: String? =null,
    var type: String? = null
)
