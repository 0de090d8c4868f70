/*
 * Builds the body of a token-free request that checks whether a username is available: the
 * constructor passes processValue to the base class, then appends the username as a named
 * attribute.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestWithoutTokenData
import kotlinx.serialization.Serializable

@Serializable
class KmmApiCredentialsAvailabilityRequestData : KmmApiRequestWithoutTokenData {
    /**
     * Check credentials availability request
     * @param username Username
     */
    constructor(
        username: String,
        processValue: String,
    ) : super(
        processValue = processValue
    ) {
        // If the base class leaves attributes or its attribute list null, the username is not
        // added and no error is raised.
        attributes?.let {
            it.attribute?.let {
                it.add(ApiAttributeModel(value = username, name = "username"))
            }
        }
    }
}
