/*
 * Maps each eligible phone plan to the code string a login response carries.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginCode

public enum class WhatsUpPhonePlanEnum(val phonePlan: String) {
    WHATS_UP("1"), KS("5"), IOTG("6")
}
