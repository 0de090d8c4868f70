/*
 * Two-state status for mobile security, active or inactive, with no third state.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

enum class MobileSecurityStatusEnum {
    ACTIVE,
    INACTIVE
}
