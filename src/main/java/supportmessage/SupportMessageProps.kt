/*
 * Immutable input for SupportMessage: one message slot per type, the active type and a disabled
 * flag. The secondary constructor maps a MessageStyle and a single message onto this shape, so
 * whichever type results finds its text.
 */
package supportmessage

import app.ui.messages.MessageStyle

/**
 * Defines the parameter properties for [SupportMessage].
 *
 */
data class SupportMessageProps constructor(
    val errorMessage: String? = null,
    val successMessage: String? = null,
    val infoMessage: String? = null,
    val type: SupportMessageType = SupportMessageType.INFORMATIVE,
    val disabled: Boolean = false
) {
    /**
     * The same message goes into all three slots, and any MessageStyle value other than the three
     * listed falls back to INFORMATIVE.
     */
    constructor(textFieldMode: MessageStyle, message: String?, disabled: Boolean): this (
       errorMessage = message,
       successMessage = message,
       infoMessage = message,
       type = when(textFieldMode){
            MessageStyle.INFORMATIVE -> SupportMessageType.INFORMATIVE
            MessageStyle.ERROR -> SupportMessageType.ERROR
            MessageStyle.SUCCESS -> SupportMessageType.SUCCESS
            else -> SupportMessageType.INFORMATIVE
        },
       disabled = disabled
    )
}
