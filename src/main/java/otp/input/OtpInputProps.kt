package otp.input

/**
 * Props data class for the [OtpInput] organism component.
 *
 * @property disabled Whether the input is disabled. Defaults to false.
 * @property masked Whether the OTP value is masked. Defaults to false.
 * @property readOnly Whether the input is read-only. Defaults to false.
 * @property isFocused Whether the input is currently focused. Defaults to false.
 * @property mode The current [OtpInputStyle] mode. Defaults to STANDARD.
 * @property errorMessage Optional error message.
 * @property inputItems The list of [OtpInputItemModel] representing each individual digit input.
 */
data class OtpInputProps(
    val disabled: Boolean = false,
    val masked: Boolean = false,
    val readOnly: Boolean = false,
    val isFocused: Boolean = false,
    val mode: OtpInputStyle = OtpInputStyle.STANDARD,
    val errorMessage: String? = null,
    val inputItems: List<OtpInputItemModel> = emptyList(),
)
