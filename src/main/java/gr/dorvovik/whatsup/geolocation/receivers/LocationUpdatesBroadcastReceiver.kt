/*
 * Accepts only broadcasts whose action equals FUSED_ACTION, pulls the LocationResult out of the
 * intent and hands its locations to LocationBroadcastHandler.
 */
package gr.dorvovik.whatsup.geolocation.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.huawei.hms.location.LocationResult
import geofence.unlimited.LocationBroadcastHandler

/**
 * Handles location updates.
 */
class LocationUpdatesBroadcastReceiver : BroadcastReceiver() {
    private var lastResult: LocationResult? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (FUSED_ACTION == intent?.action) {

            // An exception from extraction or handling is printed instead of propagated.
            try {
                lastResult = LocationResult.extractResult(intent)

                lastResult?.let {

                    LocationBroadcastHandler.handleLocations(context, it.locations)
                }
            } catch (e: Exception) {
                System.out.println(e.message)
            }
        }
    }

    companion object {

        /**
         * Any broadcast whose action differs from this string is ignored.
         */
        private const val FUSED_ACTION =
            "com.google.android.gms.location.sample.backgroundlocationupdates.action.PROCESS_UPDATES"
    }
}
