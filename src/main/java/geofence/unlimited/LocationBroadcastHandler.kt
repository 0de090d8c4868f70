package geofence.unlimited

import android.content.Context
import android.location.Location
import com.huawei.hms.location.Geofence

/**
 * Location updates (the callback in LocationUpdatesManager and LocationUpdatesBroadcastReceiver) end
 * here: the newest location rebuilds the free-data and event geofences around it.
 */
object LocationBroadcastHandler {

    fun handleLocations(context: Context?, locations: List<Location>?) {
        val location = locations?.lastOrNull() ?: return
        GeofenceTriggerHandler().refreshSpots(location)
    }

    /** Geofences entered (GeofenceTransitionsBroadcastReceiver): the university and the event free data each act on theirs. */
    fun handleEnter(context: Context, geofences: ArrayList<Geofence>, location: Location) {
        GeofenceTriggerHandler().onUniversityEnter(context, geofences, location)
        GeofenceTriggerHandler().onEventEnter(context, geofences, location)
    }

    /** Staying inside a geofence counts as entering it again: what is off is activated, what is on kept alive. */
    fun handleDwell(context: Context, geofences: ArrayList<Geofence>, location: Location) {
        handleEnter(context, geofences, location)
    }

    /** Geofences left: each free data schedules its switch-off. */
    fun handleExit(context: Context, geofences: ArrayList<Geofence>, location: Location) {
        GeofenceTriggerHandler().onUniversityExit(context, geofences, location)
        GeofenceTriggerHandler().onEventExit(context, geofences, location)
    }
}
