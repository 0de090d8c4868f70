/*
 * Builds token-less request data for a refresh call. The action goes to the base constructor, then
 * the refresh token and device id are appended as attributes. Its type fits the requestBody of
 * KmmRefreshTokenRequest.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.Serializable

@Serializable
class KmmRefreshTokenRequestData : KmmApiRequestDataWithoutToken {
    constructor(actionValue: String,
                refreshToken: String,
                deviceId: String) : super(actionValue = actionValue) {

        // Because these are safe calls, a null attributes object or attribute list drops both
        // entries with no error. The keys are refreshToken and deviceId, and the value is passed
        // first.
        attributes?.attribute?.add(ApiAttributeModel(refreshToken, "refreshToken"))
        attributes?.attribute?.add(ApiAttributeModel(deviceId, "deviceId"))
    }
}
