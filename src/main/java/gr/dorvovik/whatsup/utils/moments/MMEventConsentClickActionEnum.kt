/*
 * Names the buttons on the consent screen whose clicks are sent as analytics events.
 */
package gr.dorvovik.whatsup.utils.moments

// Click Action Enum
enum class MMEventConsentClickActionEnum {
    CONSENT_UNCHECK,
    SAVE_OPTIONS,
    TERMS_AND_CONDITIONS,
    PRIVACY_NOTICE,
    GO_BACK_BUTTON
}
