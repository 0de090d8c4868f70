/*
 * Builds the serializable attribute list for a login request from optional phone, key and language
 * values, adding each one only when it is neither null nor empty.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import app.resources.Platform
import app.resources.PlatformInfo
import kotlinx.serialization.Serializable

@Serializable
class KmmApiLoginRequestData : KmmApiRequestData {

    /**
     * Secondary constructor to create the appropriate request data
     * based on specific scenarios.
     */

    constructor(phone: String?, otp: String?, language: String?) : super() {
        // A null or empty phone skips both MSISDN and PLATFORM. The chained safe calls add nothing
        // if attributes or its list is null.
        if (phone.isNullOrEmpty().not()) {
            attributes?.attribute?.add(ApiAttributeModel(phone!!, "MSISDN"))
            // Without a key the request also reports the current platform
            if (otp.isNullOrEmpty()) {
                attributes?.attribute?.add(
                    ApiAttributeModel(
                        if (PlatformInfo().getPlatform() == Platform.iOS)
                            "IPHONE"
                        else PlatformInfo().getPlatform().name.uppercase(), "PLATFORM"
                    )
                )
            }
        }
        // KEY does not depend on phone, so a key without a phone still yields a KEY entry.
        if (otp.isNullOrEmpty().not()) {
            attributes?.attribute?.add(ApiAttributeModel(otp!!, "KEY"))
        }
        if (language.isNullOrEmpty().not()) {
            attributes?.attribute?.add(ApiAttributeModel(language!!, "LANGUAGE"))
        }
    }

}
