/*
 * Gives subclasses one shared set of mutable result fields: success and failure flags, error codes
 * and messages, a status and code, and generic result data. These start as null, false or zero.
 */
package gr.valdato.kmmsharedmodule.base.communication.domainResponses

abstract class KmmBaseResponse {
    /**
     * Typed Any, so readers must check its type before using it.
     */
    var error: Any? = null
    var isSuccessful = false
    var errorDescription: String? = null
    var errorMessage: String? = null
    var errorCode: String? = null
    var statusCode: Int? = null
    var exception = false
    var code: Int? = null
    var sessionTimeout = false
    var newVersionAvailable = false
    var genericErrorCode = 0
    var genericResult: String? = null
    var id: String? = null
    var message: String? = null
}
