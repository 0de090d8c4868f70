/*
 * Pairs each onboarding error name with a distinct string error code, such as LOGIN_FAILED with
 * "910".
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_

enum class DobErrorCodesEnum(val errorCode: String) {
    LOGIN_FAILED("910"),
    USERNAME_EXISTS("10"),
    EMAIL_EXISTS("11"),
    USERNAME_EMAIL_EXISTS("12"),
    PASSWORD_VIOLATION("15"),
    ERROR_SENDING_EMAIL_SMS("100"),
    LIMIT_REACHED("567"),
    INVALID_TOKEN("600"),
    MISSING_DATA("1"),
    TECHNICAL_ERROR("300")
}
