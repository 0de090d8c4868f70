/*
 * Argument-less listener given to getLocationPermissions; its call carries no result data.
 */
package app.bridge.callback

interface LocationPermissionListener {
    fun onLocationPermissionResult()
}
