/*
 * Serializable week record; every field defaults to null, so keys missing from the input still
 * decode.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class ApiXmasWeekModel(
    var position: Int? = null,
    var name : String? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,

    var gifts: ArrayList<ConfigurationXmasGiftModel>? = null,
)
