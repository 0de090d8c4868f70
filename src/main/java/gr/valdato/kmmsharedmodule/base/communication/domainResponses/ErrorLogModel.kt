/*
 * Holds one error log entry: an id, a service name, an error code and message, and a status code,
 * all nullable and mutable.
 */
package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestMultipleData

data class ErrorLogModel(
        var tsoId: String? = null,
        var serviceName: String? = null,
        var errorCode: String? = null,
        var errorMessage: String? = null,
        var statusCode: Int? = null
) {
    /**
     * tsoId comes from the header uuid and the error fields come from errorModel. serviceName is
     * always the empty string, and a null data, header or errorModel leaves the matching fields
     * null.
     */
    constructor(data:KmmApiRequestMultipleData?) : this(
            tsoId = data?.header?.uuid,
            serviceName = "",
            errorCode = data?.errorModel?.errorCode,
            errorMessage = data?.errorModel?.errorDescription,
            statusCode=data?.errorModel?.statusCode
    )


}
