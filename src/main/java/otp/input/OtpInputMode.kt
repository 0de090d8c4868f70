package otp.input

/**
 * State modes for an [OtpItemInput] component.
 *
 * - [STANDARD]: A regular input without validation error states.
 * - [ERROR]: An input in an error state, typically with error colors applied.
 */
enum class OtpInputMode {
    /**
     * Selecting ERROR gives each item a destructive border and value color.
     */
    STANDARD,
    ERROR,
}
