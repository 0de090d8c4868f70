/*
 * Declares how errors are classified, whether an error code should be retried, and how product
 * responses and error wrappers become ErrorInfo results.
 */
package gr.valdato.kmmsharedmodule.base

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel

interface ErrorHandler {
    fun isKnownError(reason: String): Boolean
    fun shouldRetry(errorCode: String): Boolean
    fun toProductResult(apiProductModel: ApiProductResponseModel): ErrorInfo
    fun toErrorResult(errorModel: KmmErrorWrapperModel): ErrorInfo
}
