/*
 * Four message styles; InputTextFieldProps.mode defaults to STANDARD.
 */
package app.ui.messages

enum class MessageStyle {
    STANDARD,
    INFORMATIVE,
    ERROR,
    SUCCESS
}
