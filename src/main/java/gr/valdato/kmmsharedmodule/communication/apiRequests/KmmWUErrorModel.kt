/*
 * Holds an error reply whose fields all default to null, so fields absent from the payload decode
 * as null.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.Serializable

@Serializable
class KmmWUErrorModel(var statusCode: Int? = null,
                      var errorCode: String? = null,
                      var errorDescription: String? = null,
                      var waitDays: String? = null) {

    /**
     * Sets only errorCode, leaving statusCode, errorDescription and waitDays null.
     */
    constructor(code: String) : this() {
        errorCode = code
    }

}
