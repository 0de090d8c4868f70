package geolocation.consent

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.choices.LocationConsentState
import app.util3.GeofenceUtils
import gr.dorvovik.whatsup.DSQApplication

/**
 * What the device grants for geolocation: the location permission, the background permission and
 * the GPS provider, and the next step that is still missing.
 */
object GeolocationPermissionStore {

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(DSQApplication.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun isLocationPermissionGranted(): Boolean = isGranted(GeofenceUtils.getLocationPermission())

    fun isBackgroundLocationEnabled(): Boolean = isGranted(GeofenceUtils.getBackgroundPermission())

    fun isLocationServicesEnabled(): Boolean {
        val locationManager = DSQApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** The first unmet requirement, in the order consent, permission, GPS; NOTHING when all hold. */
    fun getGeolocationStatus(): LocationConsentState = when {
        !GeolocationConsentStore.isConsentAccepted() -> LocationConsentState.CONSENT
        !isLocationPermissionGranted() ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) LocationConsentState.FULL_LOCATION else LocationConsentState.LOCATION
        !isLocationServicesEnabled() -> LocationConsentState.GPS
        else -> LocationConsentState.NOTHING
    }
}
