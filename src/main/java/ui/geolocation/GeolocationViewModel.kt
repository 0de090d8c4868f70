package ui.geolocation

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper
import app.choices.LocationConsentState
import app.choices.TagOfferState
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.configurationmodels.GeolocationsModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler

/**
 * ViewModel for the geolocation requirement screens.
 *
 * Tracks three permission/service states (geolocation enabled, location permission, GPS)
 * plus a derived [locationConsentState] and the [tagOfferState].
 */
class GeolocationViewModel : ViewModel() {

    /**
     * Fires when the university geolocation enabled state changes.
     */
    val consentState = MutableLiveData<Boolean>()

    /**
     * Fires when the location permission state changes.
     */
    val locationPermissionGranted = MutableLiveData<Boolean>()

    /**
     * Fires when the GPS system toggle changes.
     */
    val gpsEnabled = MutableLiveData<Boolean>()

    /**
     * Derived from all three states above.
     */
    val locationConsentState = MutableLiveData<LocationConsentState>()

    /**
     * The offer state for the tag.
     */
    val tagOfferState = MutableLiveData<TagOfferState>()

    /**
     * Resolves the current [locationConsentState] from the three independent checks.
     *
     * If geolocation is not enabled, [LocationConsentState.CONSENT] is emitted
     * regardless of permission/GPS state.
     */
    private fun resolveConsentState() {
        // Checks run in a fixed order and the first unmet requirement wins. The geolocation flag
        // comes first, then permission, then GPS.
        val geolocationEnabled = PreferencesHelper.getBooleanPref(
            "universityGeolocationEnabled",
            "universityGeolocationEnabled",
            false
        )

        // With the flag off, CONSENT is emitted even if permission and GPS are both available.
        if (!geolocationEnabled) {
            locationConsentState.value = LocationConsentState.CONSENT
            return
        }

        val hasPermission = ContextCompat.checkSelfPermission(
            DSQApplication.getAppContext(),
            GeofenceUtils.getLocationPermission()
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            // Q is API 29. From that level on, missing permission maps to FULL_LOCATION, and below
            // it maps to LOCATION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                locationConsentState.value = LocationConsentState.FULL_LOCATION
            } else {
                locationConsentState.value = LocationConsentState.LOCATION
            }
            return
        }

        // GPS is checked only after permission is granted, so GPS is reported only when it is the
        // last thing missing.
        val locationManager = DSQApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!gpsOn) {
            locationConsentState.value = LocationConsentState.GPS
            return
        }

        // NOTHING means all three requirements are met.
        locationConsentState.value = LocationConsentState.NOTHING
    }

    /**
     * Re-reads geolocation enabled state from SharedPreferences and updates consentState.
     * If this is the first detection, writes hasCompletedZalleTorFlow=true.
     */
    private fun refreshGeolocationEnabled() {
        val enabled = PreferencesHelper.getBooleanPref(
            "universityGeolocationEnabled",
            "universityGeolocationEnabled",
            false
        )

        // The completion flag is only ever set to true here and never cleared in this class. After
        // the first enabled reading it stays true even if the feature is later disabled.
        val hasCompleted = PreferencesHelper.getBooleanPref(
            "hasCompletedZalleTorFlow",
            "hasCompletedZalleTorFlow",
            false
        )
        if (!hasCompleted && enabled) {
            PreferencesHelper.setBooleanPref(
                true,
                "hasCompletedZalleTorFlow",
                "hasCompletedZalleTorFlow"
            )
        }

        // The LiveData value is assigned directly, so this method must run on the main thread.
        consentState.value = enabled
    }

    /**
     * Re-reads GPS system toggle and updates gpsEnabled.
     * If this is the first detection of GPS enabled, writes hasCompletedGeoGpsFlow=true.
     */
    private fun refreshGpsEnabled() {
        val locationManager = DSQApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        val hasCompleted = PreferencesHelper.getBooleanPref(
            "hasCompletedGeoGpsFlow",
            "hasCompletedGeoGpsFlow",
            false
        )
        // The flag is written once, on the first reading with GPS on. Later readings with GPS off
        // leave it true.
        if (!hasCompleted && gpsOn) {
            PreferencesHelper.setBooleanPref(
                true,
                "hasCompletedGeoGpsFlow",
                "hasCompletedGeoGpsFlow"
            )
        }

        // The LiveData value is assigned directly, so this method must run on the main thread.
        gpsEnabled.value = gpsOn
    }

    /**
     * Re-reads location permission state and updates locationPermissionGranted.
     * If this is the first detection of granted permission, writes hasCompletedGeoLocationFlow=true.
     */
    private fun refreshLocationPermission() {
        val granted = ContextCompat.checkSelfPermission(
            DSQApplication.getAppContext(),
            GeofenceUtils.getLocationPermission()
        ) == PackageManager.PERMISSION_GRANTED

        val hasCompleted = PreferencesHelper.getBooleanPref(
            "hasCompletedGeoLocationFlow",
            "hasCompletedGeoLocationFlow",
            false
        )
        // The flag is written only on the first granted reading. A later revoked permission does
        // not reset it.
        if (!hasCompleted && granted) {
            PreferencesHelper.setBooleanPref(
                true,
                "hasCompletedGeoLocationFlow",
                "hasCompletedGeoLocationFlow"
            )
        }

        locationPermissionGranted.value = granted
    }

    /**
     * Derives and emits the current [TagOfferState] from the four prefs-driven flags:
     *
     * 1. `UniversityFreeDataIsOn == true`   AND `isGeolocationEventOffer == false`  → ACTIVE
     * 2. `EventFreeDataIsOn == true`        AND `isGeolocationEventOffer == true`   → ACTIVE
     * 3. `universityGeolocationEnabled == true` AND location granted AND GPS on     → NOT_IN_LOCATION
     * 4. anything else                                                               → NOT_ACTIVE
     */
    private fun resolveTagOfferState() {
        val universityFreeData = PreferencesHelper.getBooleanPref(
            "UniversityFreeDataIsOn",
            "UniversityFreeDataIsOn",
            false
        )
        val eventFreeData = PreferencesHelper.getBooleanPref(
            "EventFreeDataIsOn",
            "EventFreeDataIsOn",
            false
        )
        val isGeolocationOffer = PreferencesHelper.getBooleanPref(
            "isGeolocationEventOffer",
            "isGeolocationEventOffer",
            false
        )

        // isGeolocationOffer chooses which free-data flag counts, so at most one of these two
        // rules can match. Example: universityFreeData=true with isGeolocationOffer=true matches
        // neither rule unless eventFreeData is also true.
        when {
            // Rule 1 — university free data is on and this is not a geolocation event offer
            universityFreeData && !isGeolocationOffer -> {
                tagOfferState.value = TagOfferState.ACTIVE
                return
            }
            // Rule 2 — event free data is on and this IS a geolocation event offer
            eventFreeData && isGeolocationOffer -> {
                tagOfferState.value = TagOfferState.ACTIVE
                return
            }
        }

        // Permission and GPS are read fresh here, not taken from the LiveData fields, so the
        // result does not depend on the refresh methods having run.
        val locationManager = DSQApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val geolocationEnabled = PreferencesHelper.getBooleanPref(
            "universityGeolocationEnabled",
            "universityGeolocationEnabled",
            false
        )
        val locationGranted = ContextCompat.checkSelfPermission(
            DSQApplication.getAppContext(),
            GeofenceUtils.getLocationPermission()
        ) == PackageManager.PERMISSION_GRANTED
        val gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // All three must hold for NOT_IN_LOCATION. Any single missing one gives NOT_ACTIVE.
        if (geolocationEnabled && locationGranted && gpsOn) {
            tagOfferState.value = TagOfferState.NOT_IN_LOCATION
        } else {
            tagOfferState.value = TagOfferState.NOT_ACTIVE
        }
    }

    /**
     * Fetches geolocation domains from the backend unless a previous fetch succeeded.
     */
    fun fetchGeolocations() {
        // The flag defaults to false, so a first launch always fetches. Once a response has been
        // stored as successful, later calls skip the network.
        val cached = PreferencesHelper.getBooleanPref(
            "geolocationResponseIsSuccessful",
            "geolocationResponseIsSuccessful",
            false
        )
        if (!cached) {
            // The callback records the outcome in preferences. A failure writes false, so the next
            // call retries.
            ApiServiceCalls.getGeolocations2(GeolocationResponseCallback())
        }
    }

    /**
     * Refreshes all states at once.
     */
    fun refreshAll() {
        // Refreshes run before the resolvers so the individual LiveData fields emit first. Each
        // resolver re-reads its inputs, so the derived values do not depend on this order.
        refreshGeolocationEnabled()
        refreshLocationPermission()
        refreshGpsEnabled()
        resolveConsentState()
        resolveTagOfferState()
    }

    /** Handles geolocation domain fetch response and persists success/failure. */
    class GeolocationResponseCallback : BaseResponseHandler<GeolocationsModel>() {
        /**
         * Any response counts as success, including a null body.
         */
        override fun onResponse(response: GeolocationsModel?) {
            PreferencesHelper.setBooleanPref(
                true,
                "geolocationResponseIsSuccessful",
                "geolocationResponseIsSuccessful"
            )
        }

        /**
         * Resetting to false lets fetchGeolocations request again on its next call.
         */
        override fun onFailure(model: ErrorMessageAndTitleModel) {
            PreferencesHelper.setBooleanPref(
                false,
                "geolocationResponseIsSuccessful",
                "geolocationResponseIsSuccessful"
            )
        }
    }
}
