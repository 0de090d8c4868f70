/*
 * Starts device location updates through Huawei Mobile Services, in the order startIfPermitted,
 * then connectHuaweiClient, then startLocationUpdates once the API client reports a connection.
 * startLocationUpdates creates the fused location client, configures a shared LocationRequest and
 * registers a callback on the main looper. Each result passes its locations to
 * LocationBroadcastHandler and also registers the same request for delivery to
 * LocationUpdatesBroadcastReceiver through a PendingIntent. The request and the client are held in
 * instance fields, so they belong to one manager instance.
 */
package geofence.unlimited

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper

import androidx.core.content.ContextCompat

import com.huawei.hms.api.HuaweiApiClient
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices

import gr.dorvovik.whatsup.geolocation.receivers.LocationUpdatesBroadcastReceiver

import app.util3.GeofenceUtils

/**
* Handles all device location updates
*/
class LocationUpdatesManager {


    private fun configureRequest() {
        // The request object is created once and reused, and each call reapplies the same
        // settings.
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest()
        }
        // All values are in milliseconds: 300,000 for the regular interval, 60,000 for the fastest
        // interval and 1,200,000 as the longest batching wait.
        mLocationRequest?.interval = 5 * 60 * 1000 // 5 MINUTES
        mLocationRequest?.fastestInterval = 60 * 1000 // 1 MINUTE
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest?.maxWaitTime = 20 * 60 * 1000 // 20 MINUTES

    }

    private fun createUpdateIntent(context: Context): PendingIntent {
        val intent = Intent(context, LocationUpdatesBroadcastReceiver::class.java).apply {
            action = "com.google.android.gms.location.sample.backgroundlocationupdates.action.PROCESS_UPDATES"
        }
        // Request code 0 with the same explicit intent yields an equivalent PendingIntent on each
        // call, so repeated registrations target the same receiver.
        return PendingIntent.getBroadcast(context, 0, intent, GeofenceUtils.getPendingIntentFlags())
    }


    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Connects the Huawei API client and starts location updates once connected
     */
    private fun connectHuaweiClient(activity: Activity) {
        val huaweiApiClient =
            HuaweiApiClient.Builder(activity).addConnectionCallbacks(object : HuaweiApiClient.ConnectionCallbacks {
                override fun onConnected() {
                    // Updates start only after the client connects, so nothing happens if the
                    // connection never succeeds.
                    startLocationUpdates(activity)
                }

                override fun onConnectionSuspended(cause: Int) {}

            }).build()

        huaweiApiClient.connect(activity)
    }

    private var mLocationRequest: LocationRequest? = null

    /**
     * Starts location updates
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(context: Context) {
        // Only called from onConnected, after startIfPermitted has found a granted location
        // permission.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        configureRequest()
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // This runs on every callback result, so the PendingIntent registration is
                // repeated each time locations arrive.
                mLocationRequest?.let { request ->
                    mFusedLocationProviderClient?.requestLocationUpdates(
                        request,
                        createUpdateIntent(context)
                    )
                }
                LocationBroadcastHandler.handleLocations(context, locationResult.locations)
            }
        }
        mLocationRequest?.let { request ->
            mFusedLocationProviderClient?.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * starts the location updates process only if we have permission
     */
    fun startIfPermitted(activity: Activity) {
        // The method returns only when both fine and coarse permission are denied; either one
        // alone is enough to continue.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        connectHuaweiClient(activity)
    }
}
