/*
 * Maps each step of the Dorvovik ID flow to the string tag used to identify its fragment.
 */
package dorvovik.fragments

enum class DorvovikFragment (val tag: String) {
    SIM_SELECTION_FRAGMENT("DorvovikSimSelection"),
    LOGIN_FRAGMENT("DorvovikIdLogin"),
    CREATE_ID_FRAGMENT("DorvovikCreateIdLogin"),
    OTP_FRAGMENT("DorvovikIdOtpValidation"),
    REGISTER_ACCOUNT_FRAGMENT("DorvovikIdRegister"),
    SUCCESS("DorvovikIdSuccess")
}
