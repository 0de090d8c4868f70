/*
 * Models an error response whose only field is the TSO_DATA payload, decoded by WUSerializer.
 */
package gr.valdato.kmmsharedmodule.base.communication.apiResponses

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestMultipleData
import gr.valdato.kmmsharedmodule.communication.apiRequests.WUSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Open so subclasses can add fields; data stays null when TSO_DATA is absent.
 */
@Serializable
open class KmmApiBaseErrorResponse {
    // Response data
    @SerialName("TSO_DATA")
    @Serializable(with = WUSerializer::class)
    var data: KmmApiRequestMultipleData? =null
}
