/*
 * Two constants that say whether mobile security should be switched on or off.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

enum class MobileSecurityActivationEnum {
    MOBILE_SECURITY_ACTIVATE,
    MOBILE_SECURITY_DEACTIVATE
}
