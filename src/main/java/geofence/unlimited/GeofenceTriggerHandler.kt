/*
 * Reacts to geofence enter and exit triggers for events and for university free-data areas. For
 * each trigger it decides whether to call GeoUnlimitedDataManager or to schedule or cancel origin
 * alarms through GeolocationDelayScheduler. refreshSpots reads the stored university and event
 * models and rebuilds the geofences, and as a side effect it caches a copy of the university model
 * and its keep-alive interval. The cached models live in the companion object and are shared by
 * all instances, while keepAliveInterval belongs to the instance that ran refreshSpots. The on/off
 * preferences written by GeoUnlimitedDataManager decide which branch each trigger takes.
 */
package geofence.unlimited

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

import com.huawei.hms.location.Geofence

import app.choices.NotificationCategory

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.models.EventsUnlimitedDataModel
import gr.dorvovik.whatsup.models.GeotificationModel
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel
import gr.dorvovik.whatsup.models.UserLocation

import io.realm.Realm

import java.util.Date

import app.chat.util.RealmHelper

import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper

/**
 * handles incoming event and university geofence triggers
 */
class GeofenceTriggerHandler {


    /**
     * Keep-alive interval in minutes, taken from the university model in buildUniSpots; it stays 0
     * until refreshSpots has found a university model on this instance.
     */
    private var keepAliveInterval: Long = 0

    /**
     * Requests event unlimited data when an event geofence matches, event data is off and location is enabled;
     * otherwise cancels the pending events alarm.
     */
    fun onEventEnter(context: Context, triggeredGeofence: ArrayList<Geofence>, triggeredLocation: Location) {

        // All three conditions must hold: a free event geofence among the triggers, event data
        // currently off, and device location enabled. If any one fails, the EVENTS origin alarm is
        // cancelled instead.
        if (GeofenceUtils.hasFreeGeofenceEvent(triggeredGeofence, triggeredLocation) &&
            !PreferencesHelper.getBooleanPref(
                "EventFreeDataIsOn",
                "EventFreeDataIsOn",
                false
            ) &&
            LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java))
        ) {
            // The event model is cached in the shared companion field before the activation
            // request is sent.
            currentEventModel = AppUtils.findGeoEventModel()
            GeoUnlimitedDataManager.activateGeo(context, 0, GeofenceUtils.getGeoEventId(), null)
        } else {
            GeolocationDelayScheduler.cancelOriginAlarm(NotificationCategory.EVENTS)
        }
    }

    fun onEventExit(context: Context, triggeredGeofence: ArrayList<Geofence>, triggeredLocation: Location) {

        // Exit acts only while event data is on, and it schedules the EVENTS origin alarm instead
        // of calling deactivateGeo directly.
        if (GeofenceUtils.hasFreeGeofenceEvent(triggeredGeofence, triggeredLocation) &&
            PreferencesHelper.getBooleanPref(
                "EventFreeDataIsOn",
                "EventFreeDataIsOn",
                false
            ) &&
            LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java))
        ) {
            currentEventModel = AppUtils.findGeoEventModel()

            GeolocationDelayScheduler.scheduleOriginAlarm(NotificationCategory.EVENTS)
        }
    }

    fun refreshSpots(location: Location) {
        var realm: Realm
        // The Realm is closed in finally even when reading or refreshing throws; exceptions are
        // only printed, so the geofences are left as they were.
        realm = RealmHelper.getRealm(DSQApplication.getAppContext())
        try {
            val tempUniModel = realm.where(UniversityUnlimitedDataModel::class.java).findFirst()
            val tempEventModel = EventsUnlimitedDataModel().getEventDataModelDetached()
            GeofenceManager.refreshGeofences(buildUniSpots(tempUniModel, location), buildEventSpots(tempEventModel, location))
        } catch (e: Exception) {
            println(e.message)
        } finally {
            if (!realm.isClosed) {
                realm.close()
            }
        }
    }

    fun onUniversityEnter(context: Context, triggeredGeofence: java.util.ArrayList<Geofence>, triggeredLocation: Location) {

        if (GeofenceUtils.hasFreeDataGeofence(triggeredGeofence, triggeredLocation)) {

            // If university data is off, it is activated right away; if it is on, any pending
            // UNIVERSITY origin alarm is cancelled and the elapsed time decides how to renew.
            if (!PreferencesHelper.getBooleanPref(
                    "UniversityFreeDataIsOn",
                    "UniversityFreeDataIsOn",
                    false
                )
            ) {
                GeoUnlimitedDataManager.activateGeo(context, 0, null, currentUniModel)
            } else {
                GeolocationDelayScheduler.cancelOriginAlarm(NotificationCategory.UNIVERSITY)
                // keepAliveInterval is in minutes. Example: an interval of 60 gives 3,600,000 ms,
                // so 70 minutes since the last activation reactivates, 45 minutes (2,700,000 ms,
                // above the 30-minute mark) sends a keep-alive, and 20 minutes does nothing. While
                // the interval is still 0, any positive elapsed time triggers activation.
                if (timeSinceLastActivation() > keepAliveInterval * 60 * 1000) {
                    GeoUnlimitedDataManager.activateGeo(context, 0, null, currentUniModel)
                } else if (timeSinceLastActivation() > 30 * 60 * 1000) {
                    GeoUnlimitedDataManager.sendKeepAlive(context, 0, currentUniModel)
                }
            }
        }
    }

    fun onUniversityExit(context: Context, triggeredGeofence: java.util.ArrayList<Geofence>, triggeredLocation: Location) {

        // Exit only schedules the UNIVERSITY origin alarm, and only while university data is on.
        if (GeofenceUtils.hasFreeDataGeofence(triggeredGeofence, triggeredLocation) &&
            PreferencesHelper.getBooleanPref("UniversityFreeDataIsOn", "UniversityFreeDataIsOn", false)) {
            GeolocationDelayScheduler.scheduleOriginAlarm(NotificationCategory.UNIVERSITY)
        }
    }

    companion object {
        /**
         * Shared by all instances; it is set in buildUniSpots and read through the getters and the
         * university trigger methods.
         */
        private var currentUniModel: UniversityUnlimitedDataModel? = null
        private var currentEventModel: EventsUnlimitedDataModel? = null

        fun getCurrentEventModel(): EventsUnlimitedDataModel? {
            return currentEventModel
        }

        fun getCurrentUniModel(): UniversityUnlimitedDataModel? {
            return currentUniModel
        }

    }

    private fun buildEventSpots(tempEventModel: java.util.ArrayList<EventsUnlimitedDataModel>?, location: Location): java.util.ArrayList<GeotificationModel> {
        return if (tempEventModel != null) {
            GeotificationModel.getAllFreeEventDataSpots(
                tempEventModel,
                UserLocation(location.latitude, location.longitude, 2000)
            )
        } else java.util.ArrayList()
    }

    private fun buildUniSpots(tempUniModel: UniversityUnlimitedDataModel?, location: Location): java.util.ArrayList<GeotificationModel> {
        // With no model, or when the promo check fails, an empty list is returned and the cached
        // model and interval keep their previous values.
        return if (tempUniModel != null && !AppHelper.isNotStudentPromo()) {
            // A copy built from the Realm result is cached rather than the result itself, because
            // the Realm is closed when refreshSpots returns.
            currentUniModel = UniversityUnlimitedDataModel(tempUniModel)
            keepAliveInterval = tempUniModel.keepAliveTimeInterval.toLong()
            GeotificationModel.getAllFreeDataSpots(
                tempUniModel,
                UserLocation(location.latitude, location.longitude, 2000)
            )
        } else java.util.ArrayList()
    }

    private fun timeSinceLastActivation(): Long {
        // With no stored activation, the default of 0 makes the result equal to the current epoch
        // time, which exceeds every threshold in onUniversityEnter.
        val activationTime =
            PreferencesHelper.getLongPref("LastFreeDataActivation", "LastFreeDataActivation", 0)
        return Date().time - activationTime
    }
}
