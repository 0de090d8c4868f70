/*
 * Maps error keys to title and message pairs for display and reports request failures to
 * analytics. classifyError reduces a Throwable to a key or a fallback text. getErrorMessageModel
 * turns a key into display strings and resolves anything it does not recognize to the fallback
 * pair. The two log methods send the same event name, filled either from a server ErrorResponse or
 * from a Throwable.
 */
package app.util3

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.ErrorResponse
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.ClosedChannelException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException

object ErrorMessageMapper {

    fun getErrorMessageModel(message: String?): ErrorMessageAndTitleModel {
        // A null or empty key returns the fallback pair.
        if (message.isNullOrEmpty()) return fallbackMessageModel()

        // The three known keys read their strings from resources through the application context.
        // Any other text, including the fallback message from classifyError, returns the fallback
        // pair.
        return when (message) {
            "UserNotConnectedError" -> ErrorMessageAndTitleModel(
                DSQApplication.getAppContext().resources.getString(R.string.not_connected_user_title),
                DSQApplication.getAppContext().resources.getString(R.string.not_connected_user_error)
            )
            "NetworkError" -> ErrorMessageAndTitleModel(
                DSQApplication.getAppContext().resources.getString(R.string.NoNetworkTitle),
                DSQApplication.getAppContext().resources.getString(R.string.NoNetworkMessage)
            )
            "UnknownError" -> ErrorMessageAndTitleModel(
                DSQApplication.getAppContext().resources.getString(R.string.sth_gone_wrong_title),
                DSQApplication.getAppContext().resources.getString(R.string.try_again_later)
            )
            else -> fallbackMessageModel()
        }
    }

    fun logServiceError(requestId: String, error: ErrorResponse?) {
        // A missing code becomes an empty string and a missing message becomes "UnknownError".
        // Each value is passed twice in the event arguments.
        val errorCode = error?.errorCode ?: ""
        val errorMessage = error?.errorMessage ?: "UnknownError"
        AppHelper.logAnalyticsEvent("RetrieveC1Status", errorCode, errorMessage, requestId, errorCode, errorMessage)
    }

    fun logThrowableError(requestId: String, error: Throwable) {
        // For example, a SocketTimeoutException with the message "timeout" is logged with type
        // SocketTimeoutException and description "timeout".
        val description = errorTypeName(error)
        val type = error.javaClass.simpleName
        AppHelper.logAnalyticsEvent("RetrieveC1Status", type, description, requestId, type, description)
    }

    fun classifyError(error: Throwable): String =
        when {
            // ConnectException is a subclass of SocketException, so this branch must be checked
            // before the socket group. Otherwise connection failures would stop counting as
            // NetworkError.
            error is ConnectException ||
            error is SocketTimeoutException ||
            error is UnknownHostException -> "NetworkError"
            // This group returns the fallback message text rather than a key.
            error is SSLHandshakeException ||
            error is SSLKeyException ||
            error is SSLPeerUnverifiedException ||
            error is SSLProtocolException ||
            error is UnknownServiceException ||
            error is SocketException ||
            error is ClosedChannelException -> fallbackMessage()
            else -> "UnknownError"
        }

    /**
     * Hard-coded texts are chosen by AppConfig.isGreek() instead of being read from string
     * resources.
     */
    private fun fallbackMessageModel(): ErrorMessageAndTitleModel =
        if (AppConfig.isGreek())
            ErrorMessageAndTitleModel(
                "ΧΜ! ΚΑΤΙ ΔΕΝ ΠΗΓΕ ΚΑΛΑ!",
                "Προσπάθησε ξανά σε λίγο. Ευχαριστούμε!"
            )
        else
            ErrorMessageAndTitleModel(
                "SOMETHING WENT WRONG",
                "Try again later. Thank you!"
            )

    private fun fallbackMessage(): String =
        if (AppConfig.isGreek())
            "Προσπάθησε ξανά σε λίγο. Ευχαριστούμε!"
        else
            "Try again later. Thank you!"

    /**
     * For example, an SSLHandshakeException with any non-empty message gives its class name, an
     * IOException with the message "reset" gives "reset", and any error with a null or empty
     * message gives "UnknownError".
     */
    private fun errorTypeName(error: Throwable): String =
        if (error.message.isNullOrEmpty()) "UnknownError"
        else when (error.javaClass.simpleName) {
            "SSLException" -> "SSLException"
            "SSLHandshakeException" -> "SSLHandshakeException"
            else -> error.message ?: "UnknownError"
        }
}
