/*
 * Keeps two sets of HMS location geofences in step with lists of GeotificationModel.
 * refreshGeofences picks a GeofenceService for each set from AppConfigStore, asks both to delete
 * the geofences registered with the shared broadcast PendingIntent, then builds and submits new
 * requests. Each new set needs a non-empty list and the "universityGeolocationEnabled" preference,
 * and is submitted only with background location permission. Transitions go to
 * GeofenceTransitionsBroadcastReceiver, and each add result is stored in
 * "lastGeofenceSettingHasFailed".
 */
package geofence.unlimited

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.config.AppConfigStore
import app.util3.AppHelper
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceRequest
import com.huawei.hms.location.GeofenceService
import com.huawei.hms.location.LocationServices
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.models.GeotificationModel
import gr.dorvovik.whatsup.Services.GeofenceTransitionsBroadcastReceiver

object GeofenceManager {
/**
 * Returned by getPendingIntent when non-null; the same intent is used to register and to delete
 * geofences.
 */
private var geofencePendingIntent: PendingIntent? = null

private fun createEventGeofences(freeEventDataModels: ArrayList<GeotificationModel>, freeEventDataGeofenceClient: GeofenceService?) {
    // Event geofences need only a non-empty list and the flag, unlike the free-data set, which
    // also checks AppHelper.isNotStudentPromo().
    if (!freeEventDataModels.isEmpty() && PreferencesHelper.getBooleanPref("universityGeolocationEnabled", "universityGeolocationEnabled", false)) {
        submitGeofenceRequest(buildEventGeofenceRequest(freeEventDataModels), freeEventDataGeofenceClient)
    }
}

private fun submitGeofenceRequest(builder: GeofenceRequest.Builder, geofencingClient: GeofenceService?) {
    // Without the permission from GeofenceUtils the request is dropped with no log and no change
    // to the failure flag. A null client or a null intent is skipped the same way.
    if (ContextCompat.checkSelfPermission(DSQApplication.getAppContext(), GeofenceUtils.getBackgroundPermission()) == PackageManager.PERMISSION_GRANTED) {
        val pendingIntent = getPendingIntent()
        pendingIntent?.let {
            // The listeners run later, and builder.build() is called again there only to count the
            // geofences.
            geofencingClient?.createGeofenceList(builder.build(), it)
                    ?.addOnSuccessListener { onGeofencesAdded(builder, it) }
                    ?.addOnFailureListener { onGeofencesAddFailed(it) }
        }
    }
}

private fun onGeofencesAdded(builder: GeofenceRequest.Builder, it: Void?) {
    // Success and failure both write this flag, so it reflects the latest add attempt.
    PreferencesHelper.setBooleanPref(false, "lastGeofenceSettingHasFailed", "lastGeofenceSettingHasFailed")

    Log.e("GeofencesCreation","Added ${builder.build().geofences.size}GeoFences")
    DSQApplication.e("GeofencesCreation", "" + builder.build().geofences.size + "GeoFences", "", "")
}

private fun onGeofencesAddFailed(it: Exception) {
    it.printStackTrace()
    PreferencesHelper.setBooleanPref(true, "lastGeofenceSettingHasFailed", "lastGeofenceSettingHasFailed")
    Log.e("GeofencesCreation","Failure when adding GeoFences")
    DSQApplication.e("GeofencesCreation", it.message, "", "")
}

private fun createFreeDataGeofences(freeDataModels: ArrayList<GeotificationModel>, freeDataGeofenceClient: GeofenceService?) {
    if (!freeDataModels.isEmpty() && PreferencesHelper.getBooleanPref("universityGeolocationEnabled", "universityGeolocationEnabled", false) && !AppHelper.isNotStudentPromo()) {
        // The free-data set uses the dwell variant, with 3000000 as every geofence's dwell delay.
        submitGeofenceRequest(buildFreeDataGeofenceRequest(freeDataModels, 3000000), freeDataGeofenceClient)
    }
}

private fun buildEventGeofenceRequest(models: ArrayList<GeotificationModel>): GeofenceRequest.Builder {
    val builder = GeofenceRequest.Builder()
    val geofenceList = ArrayList<Geofence>()
    // At most 100 models are read. With 150 models, indexes 0 to 99 become geofences and the other
    // 50 are ignored. Null entries are skipped below, so the list can be shorter.
    val size = kotlin.math.min(100, models.size)

    for (i in 0 until size) {
        val geofenceModel = models[i]
        if (geofenceModel != null) {
            // Each geofence is a circle keyed by regionId that reports enter and exit only.
            geofenceList.add(Geofence.Builder()
                    .setUniqueId(geofenceModel.regionId)
                    .setRoundArea(geofenceModel.latitude.toDouble(), geofenceModel.longitude.toDouble(), geofenceModel.regionRadius.toFloat())
                    .setValidContinueTime(-1702967296)
                    .setConversions(Geofence.ENTER_GEOFENCE_CONVERSION or Geofence.EXIT_GEOFENCE_CONVERSION)
                    .build())
        }
    }

    builder.createGeofenceList(geofenceList)
    return builder
}

private fun buildFreeDataGeofenceRequest(models: ArrayList<GeotificationModel>, loiteringTime: Int): GeofenceRequest.Builder {
    val builder = GeofenceRequest.Builder()
    val geofenceList = ArrayList<Geofence>()
    val size = kotlin.math.min(100, models.size)

    for (i in 0 until size) {
        val geofenceModel = models[i]
        if (geofenceModel != null) {
            // Same as the event geofences, plus a dwell transition after loiteringTime inside the
            // circle.
            geofenceList.add(Geofence.Builder()
                    .setUniqueId(geofenceModel.regionId)
                    .setRoundArea(geofenceModel.latitude.toDouble(), geofenceModel.longitude.toDouble(), geofenceModel.regionRadius.toFloat())
                    .setValidContinueTime(-1702967296)
                    .setDwellDelayTime(loiteringTime)
                    .setConversions(Geofence.ENTER_GEOFENCE_CONVERSION or Geofence.EXIT_GEOFENCE_CONVERSION or Geofence.DWELL_GEOFENCE_CONVERSION)
                    .build())
        }
    }

    builder.createGeofenceList(geofenceList)
    return builder
}

/**
 * Without a cached intent, asks PendingIntent.getBroadcast for one with request code 0 and
 * GeofenceUtils flags, and does not store it in the field.
 */
private fun getPendingIntent(): PendingIntent? {
    if (geofencePendingIntent != null) {
        return geofencePendingIntent
    } else {
        val intent = Intent(DSQApplication.getAppContext(), GeofenceTransitionsBroadcastReceiver::class.java)
        return PendingIntent.getBroadcast(DSQApplication.getAppContext(), 0, intent, GeofenceUtils.getPendingIntentFlags())
    }
}

/**
 * Deleting by PendingIntent removes every geofence a client registered with that intent, not only
 * one list's. Both deletions are asynchronous and are not awaited before new requests are
 * submitted.
 */
private fun removeGeofences(freeDataGeofenceClient: GeofenceService?, freeEventDataGeofenceClient: GeofenceService?) {
    getPendingIntent()?.let {
        freeDataGeofenceClient?.deleteGeofenceList(it)
                ?.addOnSuccessListener { onFreeDataRemoved(it) }
                ?.addOnFailureListener { onFreeDataRemoveFailed(it) }
    }

    getPendingIntent()?.let {
        freeEventDataGeofenceClient?.deleteGeofenceList(it)
                ?.addOnSuccessListener { onEventDataRemoved(it) }
                ?.addOnFailureListener { onEventDataRemoveFailed(it) }
    }
}

private fun onFreeDataRemoved(it: Void?) {

}

/**
 * Removal failures are only logged and leave lastGeofenceSettingHasFailed untouched.
 */
private fun onFreeDataRemoveFailed(it: Exception) {
    Log.e("UniGeofences","Failure when removing Free Data GeoFences")
    it.printStackTrace()
}

private fun onEventDataRemoved(it: Void?) {

}

private fun onEventDataRemoveFailed(it: Exception) {
    Log.e("EventGeofences","Failure when removing Free Event Data GeoFences")
    it.printStackTrace()
}

/**
 * Each read creates a new GeofenceService, stores it as geofenceClientBackup and reads it back, so
 * it yields null when AppConfigStore.getInstance() returns null.
 */
private val eventGeofenceService: GeofenceService?
get() {
    AppConfigStore.getInstance()?.geofenceClientBackup = LocationServices.getGeofenceService(DSQApplication.getAppContext())
    return AppConfigStore.getInstance()?.geofenceClientBackup
}

private val freeGeofenceService: GeofenceService?
get() {
    AppConfigStore.getInstance()?.geofenceClient = LocationServices.getGeofenceService(DSQApplication.getAppContext())
    return AppConfigStore.getInstance()?.geofenceClient
}

@JvmStatic
fun refreshGeofences(freeDataModels: ArrayList<GeotificationModel>, freeEventDataModels: ArrayList<GeotificationModel>) {
    // The stored client is reused when present; the getters run only when a slot is empty.
    val freeDataGeofenceClient: GeofenceService? = AppConfigStore.getInstance()?.geofenceClient ?: freeGeofenceService
    val freeEventDataGeofenceClient: GeofenceService? = AppConfigStore.getInstance()?.geofenceClientBackup ?: eventGeofenceService
    // A null client turns its removal and creation into no-ops.
    removeGeofences(freeDataGeofenceClient, freeEventDataGeofenceClient)
    createFreeDataGeofences(freeDataModels, freeDataGeofenceClient)
    createEventGeofences(freeEventDataModels, freeEventDataGeofenceClient)
}
}
