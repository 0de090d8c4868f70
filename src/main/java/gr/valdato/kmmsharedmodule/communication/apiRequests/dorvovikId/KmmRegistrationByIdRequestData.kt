/*
 * Builds the payload for a registration-by-id call. The superclass is set up with the action value
 * first, then name/value attributes are appended from the EvvaVex state, the password and an
 * optional fields string. Nullable EvvaVex values are left out rather than sent empty.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import gr.valdato.kmmsharedmodule.logic.dorvovikId.EvvaVex
import kotlinx.serialization.Serializable

@Serializable
class KmmRegistrationByIdRequestData : KmmApiRequestDataWithoutToken {

    /**
     * Attributes go in a fixed order: device info, id, recovery token, password, session id,
     * fields. For example, if only registrationId is null and fields is omitted, four attributes
     * are added.
     */
    constructor(
        actionValue: String,
        evvaVex: EvvaVex,
        password: String,
        fields: String? = null
    ) : super(
        actionValue = actionValue
    ) {
        val device = ApiAttributeModel(
            value = evvaVex.deviceInfo.toString(),
            name = "X-Device-Info"
        )
        // If the superclass leaves attributes or its list null, the safe calls mean this add and
        // every later one is silently skipped.
        attributes?.attribute?.add(device)

        evvaVex.registrationId?.let {
            val id = ApiAttributeModel(
                value = it,
                name = "id"
            )
            attributes?.attribute?.add(id)
        }

        evvaVex.recoveryToken?.let {
            val token = ApiAttributeModel(
                value = it,
                name = "recoveryToken"
            )
            attributes?.attribute?.add(token)
        }

        val userPassword = ApiAttributeModel(
            value = password,
            name = "password"
        )
        attributes?.attribute?.add(userPassword)

        evvaVex.sdpCorrelationToken?.let {
            val sdpToken = ApiAttributeModel(
                value = it,
                name = "X-Request-Session-Id"
            )
            attributes?.attribute?.add(sdpToken)
        }

        // Added only when the caller passes fields; the default null omits it.
        fields?.let {
            val sdpToken = ApiAttributeModel(
                value = fields,
                name = "fields"
            )
            attributes?.attribute?.add(sdpToken)
        }
    }
}
