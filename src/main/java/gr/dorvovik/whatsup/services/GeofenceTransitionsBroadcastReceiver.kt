/*
 * Receives HMS location geofence broadcasts, stores the position that triggered them and forwards
 * the geofences to LocationBroadcastHandler by transition type. onReceive decodes GeofenceData
 * from the intent, drops failed results, logs and stops on an unrecognised conversion code, and
 * otherwise groups the triggering geofences into dwell, enter and exit lists. The triggering
 * location is saved to AppConfigStore before any handler runs.
 */
package gr.dorvovik.whatsup.Services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceData
import app.config.AppConfigStore
import geofence.unlimited.LocationBroadcastHandler
import gr.dorvovik.whatsup.models.UserLocation

class GeofenceTransitionsBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val geofenceData = GeofenceData.getDataFromIntent(intent)
        if (geofenceData.isFailure) {
            return
        }
        // One conversion code covers the whole intent, so every triggering geofence lands in the
        // same list below, and each broadcast calls at most one of the three handlers.
        val convertionCode = geofenceData.conversion
        // An unrecognised code is only logged; the user location is not stored in that case.
        if (convertionCode != Geofence.ENTER_GEOFENCE_CONVERSION && convertionCode != Geofence.EXIT_GEOFENCE_CONVERSION && convertionCode != Geofence.DWELL_GEOFENCE_CONVERSION) {
            Log.e("GeofenceTransition", "Something went wrong")
        } else {
            val triggeringGeofences: List<Geofence> = geofenceData.convertingGeofenceList
            // get all geofences for each transition
            val daGeofenzes = ArrayList<Geofence>()
            val enterGeofenzes = ArrayList<Geofence>()
            val exitGeofenzes = ArrayList<Geofence>()

            // sort geofences by transition
            for (geofence in triggeringGeofences) {
                // Besides sorting, each branch logs the geofence id with the triggering latitude
                // and longitude.
                when (convertionCode) {
                    Geofence.ENTER_GEOFENCE_CONVERSION -> {
                        enterGeofenzes.add(geofence)
                        Log.e(
                            "GeofenceTransition",
                            "Enter Transition for " + geofence.uniqueId + " and location " + geofenceData.convertingLocation.latitude + ":" + geofenceData.convertingLocation.longitude
                        )
                    }

                    Geofence.EXIT_GEOFENCE_CONVERSION -> {
                        exitGeofenzes.add(geofence)
                        Log.e(
                            "GeofenceTransition",
                            "Exit Transition for " + geofence.uniqueId + " and location " + geofenceData.convertingLocation.latitude + ":" + geofenceData.convertingLocation.longitude
                        )
                    }

                    Geofence.DWELL_GEOFENCE_CONVERSION -> {
                        daGeofenzes.add(geofence)
                        Log.e(
                            "GeofenceTransition",
                            "Dwell Transition for " + geofence.uniqueId + " and location " + geofenceData.convertingLocation.latitude + ":" + geofenceData.convertingLocation.longitude
                        )
                    }
                }
            }

            // store the user's current location
            AppConfigStore.getInstance().setUserLocation(
                UserLocation(
                    geofenceData.convertingLocation.latitude,
                    geofenceData.convertingLocation.longitude
                )
            )
            // Each handler runs only for a non-empty list; if the triggering list is empty, the
            // location is still stored but no handler is called.
            if (daGeofenzes.isNotEmpty()) {
                LocationBroadcastHandler.handleDwell(
                    context,
                    daGeofenzes,
                    geofenceData.convertingLocation
                )
            }
            if (enterGeofenzes.isNotEmpty()) {
                LocationBroadcastHandler.handleEnter(
                    context,
                    enterGeofenzes,
                    geofenceData.convertingLocation
                )
            }
            if (exitGeofenzes.isNotEmpty()) {
                LocationBroadcastHandler.handleExit(
                    context,
                    exitGeofenzes,
                    geofenceData.convertingLocation
                )
            }
        }
    }
}
