/*
 * Maps each consent type to the document id string that ConsentFragment compares for click
 * logging.
 */
package moments

enum class ConsentType(val value: String) {
    TERMS_AND_CONDITIONS("termsAndConditions"),
    PRIVACY_NOTICE("privacyNotice")
}
