/*
 * Builds the registration payload by handing processValue to the parent and then appending
 * name/value attributes for the user's credentials and names, plus an optional token.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestWithoutTokenData
import kotlinx.serialization.Serializable

@Serializable
class KmmApiDorvovikIdRegisterRequestData : KmmApiRequestWithoutTokenData {
    constructor(
        username: String, password: String, firstname: String, lastname: String, xAuthToken: String? = null,
        processValue: String
    )
            : super(processValue) {
        // Safe calls mean these adds do nothing if the parent left attributes or its list null.
        this.attributes?.attribute?.add(ApiAttributeModel(name = "username", value = username))
        this.attributes?.attribute?.add(ApiAttributeModel(name = "password", value = password))
        this.attributes?.attribute?.add(ApiAttributeModel(name = "firstname", value = firstname))
        this.attributes?.attribute?.add(ApiAttributeModel(name = "lastname", value = lastname))
        // The token attribute comes last and only when given; null or zero-length tokens add
        // nothing.
        if (!xAuthToken.isNullOrEmpty()) this.attributes?.attribute?.add(
            ApiAttributeModel(
                name = "xAuthToken",
                value = xAuthToken
            )
        )
    }
}
