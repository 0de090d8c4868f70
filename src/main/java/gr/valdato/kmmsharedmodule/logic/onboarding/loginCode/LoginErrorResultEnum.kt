/*
 * Why a code check failed: an ineligible plan, the AUTERR02 reply, or any other error.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginCode

public enum class LoginErrorResultEnum {
    NON_WU,
    NON_DORVOVIK,
    CANCEL
}
