/*
 * The two visual states of the OTP input, each mapped by toUiModel to an item mode.
 */
package otp.input

enum class OtpInputStyle {
    STANDARD,
    ERROR
}
