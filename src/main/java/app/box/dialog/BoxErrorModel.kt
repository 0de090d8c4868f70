/*
 * Builds error dialog models with a fixed error title. The message switches to the no-internet
 * text when the caller asks for a connectivity check and hasInternetConnection reports none.
 * buildDialog copies the title, the message and the caller's buttons and callbacks into a
 * BoxDialogModel. The stored exception and errorModel appear only in toString.
 */
package app.box.dialog

import api.shop.BoxKmmBaseResponse
import strings.DefaultStrings
import strings.DefaultStrings.defaultButtonTitle
import strings.DefaultStrings.errorMessage
import strings.DefaultStrings.errorTitle
import strings.DefaultStrings.noInternetMessage

class ErrorDialogBuilder {

    private var exception: Throwable? = null
    private var errorModel: BoxKmmBaseResponse.ErrorModel2? = null
    private val title = DefaultStrings.errorTitle()
    private var message = DefaultStrings.errorMessage()

    constructor()

    /**
     * The network check runs once, here, so the message reflects connectivity at construction time
     * and not when the dialog is built. Passing false keeps the generic message.
     */
    constructor(exception: Throwable, checkInternetConnection: Boolean) {
        if (checkInternetConnection) {
            if (!hasInternetConnection()) {
                message = DefaultStrings.noInternetMessage()
            }
        }
        this.exception = exception
    }

    fun buildDialog(
        onPrimary: () -> Unit,
        onSecondary: (() -> Unit)? = null,
        primaryButtonString: String = DefaultStrings.defaultButtonTitle(),
        secondaryButtonString: String? = null,
        onDismiss: (() -> Unit)? = null,
        isCancelable: Boolean = false
    ): BoxDialogModel {
        return BoxDialogModel(
            title = title,
            message = message,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            primaryButtonTitle = primaryButtonString,
            secondaryButtonTitle = secondaryButtonString,
            onDismiss = onDismiss,
            isCancelable = isCancelable
        )
    }

    override fun toString(): String {
        // The exception is written with its stack trace instead of its own toString.
        return "BoxErrorModel(" + "title='$title', message='$message', errorModel=$errorModel, exception=${exception?.stackTraceToString()})"
    }
}
