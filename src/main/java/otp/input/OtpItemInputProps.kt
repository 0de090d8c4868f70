package otp.input

/**
 * Props data class for the [OtpItemInput] atom component.
 *
 * @property disabled Whether the input is disabled. Defaults to false.
 * @property masked Whether the input value is masked. Defaults to false.
 * @property readOnly Whether the input is read-only. Defaults to false.
 * @property isFocused Whether the input is currently focused. Defaults to false.
 * @property mode The current [OtpInputMode] (STANDARD or ERROR). Defaults to STANDARD.
 * @property errorMessage Optional error message.
 * @property inputValue The current value of the input.
 * @property placeholder Placeholder text shown when the input is empty.
 */
data class OtpItemInputProps(
    val disabled: Boolean = false,
    val masked: Boolean = false,
    val readOnly: Boolean = false,
    val isFocused: Boolean = false,
    val mode: OtpInputMode = OtpInputMode.STANDARD,
    val errorMessage: String? = null,
    val inputValue: String? = null,
    val placeholder: String? = null,
)
