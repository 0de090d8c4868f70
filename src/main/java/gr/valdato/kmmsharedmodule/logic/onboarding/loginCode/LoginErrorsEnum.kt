/*
 * Holds the error code that decideFlowResult matches as a string literal.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginCode

public enum class LoginErrorsEnum {
    AUTERR02
}
