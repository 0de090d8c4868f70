/*
 * Holds one consent entry with its documentation links; getProperMMConsentModel maps it into
 * Consent.
 */
package gr.dorvovik.whatsup.moments.models

data class MMConsent(
    val id: String,
    val name: String,
    val description: String,
    val consentTypeVersion: String,
    val mandatory: Boolean,
    val visible: Boolean,
    val documentationUrls: ArrayList<MMConsentDocumentationModel>
)
