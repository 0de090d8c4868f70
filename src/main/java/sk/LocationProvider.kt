/*
 * Answers one request for the device's position through the Callback in one of three ways: a
 * failure code, an immediate cached fix, or an unavailable notice followed by the first live fix.
 * The live case uses one listener object that both receives location updates and watches the app's
 * activity lifecycle. Updates therefore stop either at the first fix or when the owning activity
 * is destroyed.
 */
package sk

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * The device's current location for a screen, once a call of [locate]: the last known fix when
 * there is one, else the next fix of the network or GPS provider. Without the location permission
 * it fails with [NO_LOCATION_PERMISSION], with no provider on with [NO_GPS]; while it waits for a
 * fix it says the location is unavailable.
 */
class LocationProvider(private val activity: Activity, private val callback: Callback) {

    interface Callback {
        fun onLocationFound(location: Location)
        fun onLocationFailed(failureType: String)
        fun onLocationUnavailable()
    }

    /**
     * The lint check is suppressed because locate checks the permission itself before any
     * LocationManager call.
     */
    @SuppressLint("MissingPermission")
    fun locate() {
        // Either the fine or the coarse permission is enough to go on.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            callback.onLocationFailed(NO_LOCATION_PERMISSION)
            return
        }
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // filter keeps this order, so with both providers on the list is [gps, network].
        // providers.last() below then requests updates from network, and from GPS only when
        // network is off.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        if (providers.isEmpty()) {
            callback.onLocationFailed(NO_GPS)
            return
        }
        // The cached fix with the largest time wins, however old it is. For example, a GPS fix at
        // time 1000 and a network fix at time 5000 give the network fix.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            callback.onLocationFound(last)
            return
        }
        callback.onLocationUnavailable()
        val listener = object : LocationListener, Application.ActivityLifecycleCallbacks {
            override fun onLocationChanged(location: Location) {
                // Updates stop before the callback runs, so only the first fix is reported. Each
                // locate call registers a listener of its own.
                manager.removeUpdates(this)
                activity.application.unregisterActivityLifecycleCallbacks(this)
                callback.onLocationFound(location)
            }
            override fun onActivityDestroyed(a: Activity) {
                // Lifecycle callbacks arrive for every activity of the application, and only this
                // provider's activity ends the wait. After that, nothing follows
                // onLocationUnavailable.
                if (a !== activity) return
                manager.removeUpdates(this)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        }
        activity.application.registerActivityLifecycleCallbacks(listener)
        // Zero minimum time and distance take the first fix as soon as it arrives, and it is
        // delivered on the main thread.
        manager.requestLocationUpdates(providers.last(), 0L, 0f, listener, Looper.getMainLooper())
    }

    companion object {
        const val NO_LOCATION_PERMISSION = "NO_LOCATION_PERMISSION"
        const val NO_GPS = "NO_GPS"
    }
}
