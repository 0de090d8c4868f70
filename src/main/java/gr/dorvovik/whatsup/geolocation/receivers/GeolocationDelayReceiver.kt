/*
 * Listens for delayed broadcasts and, depending on the action, turns off geofencing through
 * GeoUnlimitedDataManager. The events action passes the geo event id, while the university action
 * passes the current university model instead. A shared flag set through the companion makes every
 * later broadcast return without doing anything.
 */
package gr.dorvovik.whatsup.geolocation.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.util3.GeofenceUtils
import geofence.unlimited.GeoUnlimitedDataManager
import geofence.unlimited.GeofenceTriggerHandler

//Geolocation Change Delay mechanism using BroadcastReceiver
class GeolocationDelayReceiver : BroadcastReceiver() {

    companion object {
        /**
         * This lives in the companion, so every instance shares it, and it stays set until
         * setCancelled(false) is called.
         */
        private var cancelled = false

        fun setCancelled(cancel: Boolean) {
            cancelled = cancel
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {

        // A null intent or action skips everything, and an unknown action falls through the when
        // without effect.
        intent?.action?.let {

            if (cancelled) return

            Log.e("GeolocationDelay", "Closes University Service")
            when (it) {

                "gr.dorvovik.whatsup.geolocation.helpers.EVENTS" -> { //events
                    Log.e("GeolocationDelay", "Closes Events Service")
                    GeoUnlimitedDataManager.deactivateGeo(context, 0, GeofenceUtils.getGeoEventId(), null)
                }

                "gr.dorvovik.whatsup.geolocation.helpers.UNIVERSITY" -> { //University
                    GeoUnlimitedDataManager.deactivateGeo(context, 0, null, GeofenceTriggerHandler.getCurrentUniModel())
                }

                "gr.dorvovik.whatsup.geolocation.helpers.CANCEL" -> {
                    Log.e("GeolocationDelay", "BR Canceled successfully")
                }
            }
        }
    }
}
