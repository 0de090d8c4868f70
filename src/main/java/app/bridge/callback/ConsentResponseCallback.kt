/*
 * Callback for updateConsents and getConsentResponse, carrying a nullable consent list and error
 * message.
 */
package app.bridge.callback

import app.model.Consent

interface ConsentResponseCallback {
    fun onConsentsReceived(jsonResponse: List<Consent>?, errorMessage: String?)
}
