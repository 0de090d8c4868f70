package geolocation.consent

import app.util3.PreferencesHelper

/**
 * The user's geolocation consent, kept under the "universityGeolocationEnabled" preference that
 * the geofences and the consent screens read.
 */
object GeolocationConsentStore {

    fun isConsentAccepted(): Boolean =
        PreferencesHelper.getBooleanPref("universityGeolocationEnabled", "universityGeolocationEnabled", false)

    fun setConsentAccepted(accepted: Boolean) {
        PreferencesHelper.setBooleanPref(accepted, "universityGeolocationEnabled", "universityGeolocationEnabled")
    }
}
