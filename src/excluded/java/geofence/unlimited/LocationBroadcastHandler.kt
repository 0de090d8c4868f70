package geofence.unlimited

import android.content.Context
import android.location.Location

/**
 * Location updates (the callback in LocationUpdatesManager and LocationUpdatesBroadcastReceiver) end
 * here: the newest location rebuilds the free-data and event geofences around it.
 */
object LocationBroadcastHandler {

    fun handleLocations(context: Context?, locations: List<Location>?) {
        val location = locations?.lastOrNull() ?: return
        GeofenceTriggerHandler().refreshSpots(location)
    }
}
