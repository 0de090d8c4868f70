/*
 * Groups an input text field's display options into one immutable value, so single settings change
 * through copy(). Texts and icons default to null, supportTextMessage defaults to a fixed marker
 * string, and mode defaults to MessageStyle.STANDARD.
 */
package app.ui.messages

import radd.atoms.IconSource

data class InputTextFieldProps(
    val counterText: Int? = null,
    val disabled: Boolean = false,
    val filled: Boolean = false,
    val inputText: String? = null,
    val labelText: String? = null,
    val leftIconValue: IconSource? = null,
    val mode: MessageStyle = MessageStyle.STANDARD,
    val placeholderText: String? = null,
    val prefixText: String? = null,
    val readOnly: Boolean = false,
    val required: Boolean = false,
    val rightIconValue: IconSource? = null,
    val suffixText: String? = null,
    val supportTextMessage: String? = "DEFAULT_SUPPORT_TEXT_MESSAGE",
    val isFocused: Boolean = false,
    val isPasswordField : Boolean = false,
    val hidePassword: Boolean = false,
)
