/*
 * Builds the payload for a CID recovery request by appending name-value attributes to the
 * inherited list during construction. Required device info always goes first; each optional value
 * follows only if non-null.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.Serializable

public class KmmCidRecoveryRequestData(actionValue: String, deviceInfo: String,
                                       context: String? = null, registrationId: String? = null,
                                       encryptedMsisdn: String? = null, encryptedEmail: String? = null,
                                       requestSessionId: String? = null)
    : KmmApiRequestDataWithoutToken(actionValue = actionValue) {

    init {
        // Every add uses safe calls, so if the inherited attributes or its list is null, nothing
        // is recorded and no error is raised.
        attributes?.attribute?.add(ApiAttributeModel(name = "X-Device-Info", value = deviceInfo))
        // Example: passing only deviceInfo and encryptedEmail yields two entries, X-Device-Info
        // then email.
        requestSessionId?.let {
            attributes?.attribute?.add(ApiAttributeModel(name = "X-Request-Session-Id",value = requestSessionId))
        }
        context?.let {
            attributes?.attribute?.add(ApiAttributeModel(name = "context", value = context))
        }
        registrationId?.let {
            attributes?.attribute?.add(ApiAttributeModel(name = "registrationId", value = registrationId))
        }
        encryptedMsisdn?.let {
            attributes?.attribute?.add(ApiAttributeModel(name = "msisdn", value = encryptedMsisdn))
        }
        encryptedEmail?.let {
            attributes?.attribute?.add(ApiAttributeModel(name = "email", value = encryptedEmail))
        }
    }
}
