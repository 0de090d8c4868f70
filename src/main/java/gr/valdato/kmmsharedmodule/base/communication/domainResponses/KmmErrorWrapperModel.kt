/*
 * Wraps one failure (a thrown Throwable, an API error model or a title and message pair) and turns
 * it into a user-facing title and message as StringDesc resources. The constructor used decides
 * which field is filled. Only the Throwable constructor sets type to platformError, so every other
 * instance is read as a business error. getErrorMessage and getErrorTitle branch on type and fall
 * back to the shared companion defaults, while timeout and connection exceptions get their own
 * messages.
 */
package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import gr.valdato.kmmsharedmodule.MR
import io.ktor.client.network.sockets.SocketTimeoutException
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse.ApiErrorModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmWUErrorModel

class KmmErrorWrapperModel {
    /**
     * Defaults to businessResponseError, and only the Throwable constructor changes it. The API
     * constructors therefore also resolve through the business branch.
     */
    var type: ErrorType = ErrorType.businessResponseError
    var commonResponseError: CommonErrorModel? = null
    var platformError: Throwable? = null
    var apiError: ApiErrorModel? = null
    var errorLogModel: ErrorLogModel? = null

    // for platform errors

    constructor(platformError: Throwable) {
        this.platformError = platformError
        type = ErrorType.platformError
    }

    // api errors

    constructor(apiError: ApiErrorModel) {
        this.apiError = apiError
    }

    /**
     * Builds a fresh ApiErrorModel whose message is the errorCode of the given model.
     */
    constructor(apiError: KmmWUErrorModel) {
        this.apiError = ApiErrorModel().also {
            it.message = apiError.errorCode
        }
    }

    // other business errors

    constructor(userMessage: StringDesc? = null) {
        commonResponseError = CommonErrorModel(userMessage = userMessage)
    }

    constructor(title: StringDesc? = null, userMessage: StringDesc? = null) {
        commonResponseError = CommonErrorModel(title = title, userMessage = userMessage)
    }

    /**
     * True only for a platform error of type SessionExpiredException. API and business errors
     * always give false.
     */
    fun sessionDidExpire(): Boolean =
        platformError is SessionExpiredException

    /**
     * For example, an instance built from an ApiErrorModel keeps type businessResponseError with
     * commonResponseError null, so it returns defaultMessage.
     */
    fun getErrorMessage(): StringDesc {
        return when (type) {
            ErrorType.platformError -> if (platformError != null) getErrorMessage(platformError) else defaultMessage
            ErrorType.businessResponseError -> if (commonResponseError != null) getErrorMessage(commonResponseError) else defaultMessage
            else -> defaultMessage
        }
    }


    /**
     * SocketTimeoutException is tested before the connection check, which would also match it, so it keeps its own
     * message.
     */
    private fun getErrorMessage(platformError: Throwable?): StringDesc {
        return if (platformError != null) {
            when {
                // This exception type has its own message
                platformError is SocketTimeoutException -> StringDesc.Resource(MR.strings.timeout_error_message)
                // Failed to establish connection
                platformError.isConnectionError() -> StringDesc.Resource(MR.strings.connection_error_message)
                // If exception is not defined
                else -> defaultMessage
            }
        } else {
            defaultMessage
        }

    }

    fun getErrorTitle(): StringDesc {
        return when (type) {
            // Platform errors have no title of their own and always show defaultTitle.
            ErrorType.platformError -> if (platformError != null) getDefaultErrorTitle() else defaultTitle
            ErrorType.businessResponseError -> if (commonResponseError != null) getErrorTitle(commonResponseError) else defaultTitle
            else -> defaultTitle
        }
    }

    private fun getErrorTitle(commonResponseError: CommonErrorModel?): StringDesc =
        commonResponseError?.title ?: defaultTitle


    private fun getErrorMessage(commonResponseError: CommonErrorModel?): StringDesc =
        commonResponseError?.userMessage ?: defaultMessage

    private fun getDefaultErrorTitle(): StringDesc = defaultTitle

    companion object {
        val defaultTitle: StringDesc = StringDesc.Resource(MR.strings.generic_error_title)
        val defaultMessage: StringDesc = StringDesc.Resource(MR.strings.generic_error_message)
    }
}
