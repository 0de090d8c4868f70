/*
 * Provides location helpers for the free-data geofence features: permission lists, PendingIntent
 * flag choices, provider selection, a check for fixes near a recent mock location, and tests of
 * whether triggered geofences grant free data. Most shared state lives in preferences: the
 * university and event on-flags, the stored GeoEventId and the refresh markers.
 * hasFreeGeofenceEvent writes GeoEventId, which getGeoEventId and checkGpsAndNotify later read.
 * Geofence hits are resolved through a Realm lookup of stored models and, for events, are matched
 * against the configured event list and its time window through isWithinFreePeriod. The
 * mock-location check keeps its own in-memory state across calls.
 */
package app.util3

import android.Manifest
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import app.chat.util.RealmHelper
import app.config.AppConfigStore
import com.huawei.hms.location.Geofence
import geofence.unlimited.GeofenceTriggerHandler
import geofence.unlimited.GeoUnlimitedDataManager
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.models.EventsUnlimitedDataModel
import gr.dorvovik.whatsup.models.GeofencesConstants
import gr.dorvovik.whatsup.models.GeotificationModel
import gr.dorvovik.whatsup.models.configurationmodels.GeolocationsModel
import io.realm.Realm
import java.util.Date
import app.util3.DateUtils.isPastSeconds
import app.util3.PreferencesHelper.getBooleanPref
import app.util3.PreferencesHelper.getIntPref
import app.util3.PreferencesHelper.getLongPref
import app.util3.PreferencesHelper.setBooleanPref
import app.util3.PreferencesHelper.setIntPref

object GeofenceUtils {
    /**
     * The last fix from a mock provider; it is held in memory only, so it is lost when the process
     * ends.
     */
    private var lastMockLocation: Location? = null
    /**
     * Counts the real fixes seen since lastMockLocation was set, capped so that it cannot
     * overflow.
     */
    private var mockCount: Int = 0

    @JvmStatic
    fun canUseUniversityFreeData(): Boolean {
        val context = DSQApplication.getAppContext()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // All three conditions must hold: the university flag stored on, the GPS provider enabled
        // (not merely present), and the background permission granted, which before Android Q is
        // fine location.
        return (getBooleanPref("UniversityFreeDataIsOn", "UniversityFreeDataIsOn", false) &&
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                ContextCompat.checkSelfPermission(DSQApplication.getAppContext(), getBackgroundPermission()) == PermissionChecker.PERMISSION_GRANTED)
    }

    @JvmStatic
    fun getCurrentEventFreeStatus(): Boolean? {
        val eventsUnlimitedDataModel = AppUtils.findGeoEventModel()
        val eventStartTime: Long? = eventsUnlimitedDataModel?.eventStartTime
        val eventEndTime: Long? = eventsUnlimitedDataModel?.eventEndTime
        // Null when no event model is found or either time is missing; otherwise the result of the
        // window check.
        return eventStartTime?.let { start -> eventEndTime?.let { end -> isWithinFreePeriod(start, end) } }
    }

    @JvmStatic
    fun isWithinFreePeriod(startTime: Long, endTime: Long): Boolean {
        // An event whose start has passed and whose end has not gives true; once the end passes,
        // the result turns false.
        return isPastSeconds(startTime) && !isPastSeconds(endTime)
    }

    @JvmStatic
    fun getGeoEventId(): String {
        // Gives "0" when hasFreeGeofenceEvent has never stored an event id.
        return getIntPref("GeoEventId", "GeoEventId", 0).toString()
    }

    @JvmStatic
    fun getPendingIntentFlags(): Int {
        // Before Android S only FLAG_UPDATE_CURRENT is used; from S on a PendingIntent must
        // declare its mutability, so FLAG_MUTABLE is added.
        val flags: Int =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                FLAG_UPDATE_CURRENT
            else
                FLAG_MUTABLE or FLAG_UPDATE_CURRENT
        return flags
    }

    // Adds FLAG_IMMUTABLE on Android 12 and later
    @JvmStatic
    fun addMutableFlag(flag: Int): Int {
        var flag = flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            flag = flag or FLAG_IMMUTABLE
        return flag
    }

    @JvmStatic
    fun getAvailableProvider(locationManager: LocationManager): String? {
        // Prefers the network provider over GPS. It checks which providers exist, not which are
        // enabled, so a disabled provider can still be returned; the result is null when neither
        // exists.
        return when {
            locationManager.allProviders.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            locationManager.allProviders.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> null
        }
    }

    @JvmStatic
    fun getLocationPermissions(): Array<String> {
        return when {
            // From Android 14 the list asks for the foreground-service location permission in
            // place of background location; Android Q to 13 asks for background location, and
            // older versions ask only for fine and coarse. Fine location is first in every branch,
            // which getLocationPermission relies on.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE_LOCATION
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }

            else -> {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
        }
    }

    /** The permission that the location checks test: precise location, the first one asked for. */
    @JvmStatic
    fun getLocationPermission(): String = getLocationPermissions()[0]

    @JvmStatic
    fun getBackgroundPermission(): String {
        // Before Q there is no separate background permission, so fine location is returned
        // instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        else
            Manifest.permission.ACCESS_FINE_LOCATION
    }

    // If GPS is off, deactivates any active university or event free-data period
    @JvmStatic
    fun checkGpsAndNotify() {
        val context: Context? = DSQApplication.getAppContext()
        // A missing context or location service counts as GPS off, so both deactivations below can
        // run.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        // Read up front so that the event deactivation targets the id stored by
        // hasFreeGeofenceEvent.
        val eventId: String = getGeoEventId()

        // The two checks are independent: with both flags on and GPS off, the university period is
        // deactivated through its current model with no event id, and the event period through its
        // event id with no model.
        if (!isGpsEnabled && getBooleanPref("UniversityFreeDataIsOn", "UniversityFreeDataIsOn", false)) {
            GeoUnlimitedDataManager.deactivateGeo(DSQApplication.getAppContext(), 0, null, GeofenceTriggerHandler.getCurrentUniModel())
        }
        if (!isGpsEnabled && getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false)) {
            GeoUnlimitedDataManager.deactivateGeo(DSQApplication.getAppContext(), 0, eventId, null)
        }
    }

    @JvmStatic
    fun shouldRefreshLocation(): Boolean {
        // The call-to-action marker is one-shot and is cleared here, so it forces a single
        // refresh. The failure marker below is left set and forces a refresh on every call until
        // other code clears it.
        if (getBooleanPref("hasCtaForGeolocation", "hasCtaForGeolocation", false)) {
            setBooleanPref(false, "hasCtaForGeolocation", "hasCtaForGeolocation")
            return true
        }
        if (getBooleanPref("lastGeofenceSettingHasFailed", "lastGeofenceSettingHasFailed", false)) {
            return true
        }
        val lastLocationUpdate: Long = getLongPref("gr.dorvovik.whatsup.lastLocationUpdate", "gr.dorvovik.whatsup.lastLocationUpdate", 0L)
        // LOCATION_UPDATE_INTERVAL is 5 minutes; with no stored time (0) a refresh is always due.
        return ((lastLocationUpdate + GeofencesConstants.LOCATION_UPDATE_INTERVAL <= Date().time))
    }

    // Fake location: remembers the last mock fix until 20 real fixes follow,
    // and reports whether the given fix lies within 1 km of it
    @JvmStatic
    fun isNearMockLocation(location: Location): Boolean {
        // Each mock fix becomes the reference and restarts the count, so a mock fix is always near
        // itself and returns true.
        if (location.isFromMockProvider) {
            lastMockLocation = location
            mockCount = 0
        } else {
            mockCount = (mockCount + 1).coerceAtMost(1000000)
        }
        // Trace: after a mock fix, real fixes 1 to 19 are still compared against it; the 20th real
        // fix clears the reference and returns false, as do later fixes until another mock fix
        // arrives.
        if (mockCount >= 20) {
            lastMockLocation = null
        }
        lastMockLocation?.let {
            return location.distanceTo(it) < 1000.0
        }
        return false
    }

    fun hasFreeGeofenceEvent(triggeredGeofence: ArrayList<Geofence>, triggeredLocation: Location): Boolean {
        // The Realm instance is handed to DBHelper to find the stored models for the triggered
        // geofences and location.
        val realm: Realm = RealmHelper.getRealm(DSQApplication.getAppContext())
        return try {
            val geofencedStoreModels: Iterable<GeotificationModel?>? =
                DBHelper.getGeofencedStoreModels(realm, triggeredGeofence, triggeredLocation)
            val matchingGeoLocationEventModels: MutableList<GeotificationModel> = ArrayList()

            // Filter out only free event geofences
            geofencedStoreModels?.forEach { geoLocationModel ->
                geoLocationModel?.let {
                    if (it.isFreeEventData) {
                        matchingGeoLocationEventModels.add(it)
                    }
                }
            }

            val geolocations: GeolocationsModel? = AppConfigStore.getInstance().getGeolocations()
            // Uses the configured event list first; when the store has no geolocations or no event
            // list, the detached event list is used.
            val eventsUnlimitedDataModels: List<EventsUnlimitedDataModel>? =
                geolocations?.getEventsUnlimitedDataModel()
                    ?: EventsUnlimitedDataModel().getEventDataModelDetached() // Fall back to the detached event list

            // Find a matching event from both lists
            matchingGeoLocationEventModels.forEach { geoLocationEvent ->
                val matchedEvent = eventsUnlimitedDataModels?.firstOrNull { unlimitedEvent ->
                    unlimitedEvent.eventId == geoLocationEvent.regionId.toInt()
                }
                // A geofence whose region has no configured event gets 0 for both times, so
                // isWithinFreePeriod would need isPastSeconds(0) to be both true and false, and
                // such a geofence never qualifies.
                val eventStartTime: Long = matchedEvent?.eventStartTime ?: 0
                val endTime: Long = matchedEvent?.eventEndTime ?: 0

                // Check if the event is within the free time window
                if (isWithinFreePeriod(eventStartTime, endTime)) {
                    // Save eventId
                    matchedEvent?.eventId?.let { setIntPref(it, "GeoEventId", "GeoEventId") }
                    // A non-local return out of the inline forEach: the first in-window event
                    // wins, and its id has just been stored for getGeoEventId and
                    // checkGpsAndNotify.
                    return true
                }
            }

            // No free event found
            return false
        } catch (ex: Exception) {
            // Any exception, including a region id that toInt cannot parse, ends the whole check
            // as false, even if later geofences would have matched.
            println(ex.message)
            return false
        }
    }

    fun hasFreeDataGeofence(triggeredGeofence: ArrayList<Geofence>, triggeredLocation: Location): Boolean {
        val realm: Realm = RealmHelper.getRealm(DSQApplication.getAppContext())

        try {
            val geofencedStoreModels = DBHelper.getGeofencedStoreModels(realm, triggeredGeofence, triggeredLocation)

            // One non-null model flagged as free data is enough; a null lookup result gives false.
            val matchingGeoLocationModels = geofencedStoreModels
                ?.filterNotNull()
                ?.firstOrNull { it.isFreeData }

            return matchingGeoLocationModels != null
        } catch (ex: java.lang.Exception) {
            // Lookup failures are printed to standard output and reported as no free-data
            // geofence.
            println(ex.message)
            return false
        }
    }
}
