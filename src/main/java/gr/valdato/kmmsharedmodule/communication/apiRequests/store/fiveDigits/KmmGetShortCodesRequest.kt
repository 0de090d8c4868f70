/*
 * Wraps request data under the TSO_DATA key for fetching short codes and tags it with the fixed
 * process name GETSHORTCODES.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetShortCodesRequest(
    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData,
) : KmmApiBaseRequest() {
    /**
     * This is not a constructor parameter, so every instance carries this value.
     */
    val process: String = "GETSHORTCODES"
}
