package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The BOX servers' reply envelope: the payload the call asked for and the extra info beside it.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiBaseResponse")
data class BoxKmmBaseResponse<Payload, ExtraInfo>(
    val payload: Payload,
    val extraInfo: ExtraInfo? = null
) {
    /** The error a BOX reply carries in place of a payload. */
    @Serializable
    @SerialName(value = "com.box.sdk.api.apiResponses.ApiErrorModel")
    class ErrorModel2
}
