/*
 * Holds one OTP cell's value and placeholder, and merges them with the shared OtpInputProps into
 * that cell's render props.
 */
package otp.input

data class OtpInputItemModel(
    var inputValue: String? = null,
    var placeHolder: String? = null
) {
    fun toUiModel(props: OtpInputProps): OtpItemInputProps {
        // Any style other than STANDARD becomes ERROR mode.
        return OtpItemInputProps(
            disabled = props.disabled,
            masked = props.masked,
            readOnly = props.readOnly,
            inputValue = inputValue,
            placeholder = placeHolder,
            mode = if (props.mode == OtpInputStyle.STANDARD) OtpInputMode.STANDARD else OtpInputMode.ERROR
        )
    }
}
