/*
 * Sends geolocation unlimited data requests (activate, deactivate, keep-alive) through
 * ApiServiceCalls. On success it stores the resulting on/off state in preferences, sends a
 * notification through UniNotificationSender and posts EventBus events. A non-null eventId routes
 * a call to the event request and the event preference, and a null eventId routes it to the
 * university request and the supplied university model. Each call carries a recall counter that
 * starts at 0, and a failure may resend the same call once with recall + 1. Separately, it records
 * and checks per-bundle consumption flags and timestamps in preferences.
 */
package geofence.unlimited

import android.content.Context

import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum
import gr.dorvovik.whatsup.models.enums.GeolocationRequestProcessEnum
import gr.dorvovik.whatsup.models.enums.UniNotificationTypeEnum
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.services.domainmodels.GeolocationUnlimitedDataResponse
import gr.dorvovik.whatsup.services.request.GeolocationUnlimitedDataRequest

import app.util3.DateUtils
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper

import org.greenrobot.eventbus.EventBus

import events.ActivationEvent
import events.UnlimitedDataUpdatedEvent

import java.util.Date

/**
 * Activates, deactivates and keeps alive geolocation unlimited data and tracks consumed bundles.
 */
object GeoUnlimitedDataManager {

    @JvmStatic
    fun activateGeo(context: Context?, recall: Int, eventId: String?, uniModel: UniversityUnlimitedDataModel?) {
        val request = buildRequest(eventId, true)

        ApiServiceCalls.getGeolocationUnlimitedData(request, object : BaseResponseHandler<GeolocationUnlimitedDataResponse>() {
            override fun onResponse(response: GeolocationUnlimitedDataResponse) {
                // The same eventId test as buildRequest decides which state is stored, so the
                // request sent and the preference updated always match; uniModel is ignored when
                // eventId is set.
                if (eventId != null) {
                    applyEventState(context, true, eventId, UniNotificationTypeEnum.ACTIVATION)
                } else {
                    applyUniversityState(context, true, uniModel, UniNotificationTypeEnum.ACTIVATION)
                }
                // The in-app rating flag for geo is set on every successful activation, for events
                // and university alike.
                PreferencesHelper.setBooleanPref(true, "mustShowInAppRatingForGeo", "mustShowInAppRatingForGeo")
                // Preferences are written before these posts, so a subscriber that reads them sees
                // the new state.
                EventBus.getDefault().post(ActivationEvent())
                EventBus.getDefault().post(UnlimitedDataUpdatedEvent())
            }

            override fun onFailure(model: ErrorMessageAndTitleModel, errorCode: String) {
                // The retry calls the same method again with recall + 1; because shouldRetry
                // requires recall < 1, a call started with 0 is sent at most twice.
                if (shouldRetry(errorCode, recall)) {
                    activateGeo(context, recall + 1, eventId, uniModel)
                }
            }
        })
    }

    @JvmStatic
    fun deactivateGeo(context: Context?, recall: Int, eventId: String?, uniModel: UniversityUnlimitedDataModel?) {
        val request = buildRequest(eventId, false)

        ApiServiceCalls.getGeolocationUnlimitedData(request, object : BaseResponseHandler<GeolocationUnlimitedDataResponse>() {
            override fun onResponse(response: GeolocationUnlimitedDataResponse) {
                if (eventId != null) {
                    applyEventState(context, false, eventId, UniNotificationTypeEnum.DEACTIVATION)
                    // Only the event path resets the stored GeoEventId to 0.
                    PreferencesHelper.setIntPref(0, "GeoEventId", "GeoEventId")
                } else {
                    applyUniversityState(context, false, uniModel, UniNotificationTypeEnum.DEACTIVATION)
                }

                // Unlike activation, deactivation posts no ActivationEvent and sets no rating
                // flag.
                EventBus.getDefault().post(UnlimitedDataUpdatedEvent())

            }

            override fun onFailure(model: ErrorMessageAndTitleModel, errorCode: String) {
                if (shouldRetry(errorCode, recall)) {
                    deactivateGeo(context, recall + 1, eventId, uniModel)
                }
            }
        })
    }

    @JvmStatic
    fun sendKeepAlive(context: Context, recall: Int, uniModel: UniversityUnlimitedDataModel?) {
        // When university free data cannot be used, nothing is sent and no retry can follow.
        if (GeofenceUtils.canUseUniversityFreeData()) {
            val request = GeolocationUnlimitedDataRequest(GeolocationRequestProcessEnum.KEEP_ALIVE_REQUEST.id)
            ApiServiceCalls.getGeolocationUnlimitedData(request, object : BaseResponseHandler<GeolocationUnlimitedDataResponse>() {
                override fun onResponse(response: GeolocationUnlimitedDataResponse) {
                    // Success applies the university state as on with type ALIVE, which also
                    // rewrites LastFreeDataActivation and so restarts the elapsed time that
                    // GeofenceTriggerHandler checks.
                    applyUniversityState(context, true, uniModel, UniNotificationTypeEnum.ALIVE)
                }

                override fun onFailure(model: ErrorMessageAndTitleModel, errorCode: String) {
                    if (shouldRetry(errorCode, recall)) {
                        sendKeepAlive(context, recall + 1, uniModel)
                    }
                }
            })
        }
    }

    /**
     * The recall < 1 operand limits each caller to one retry, since only the first attempt carries
     * recall 0.
     */
    private fun shouldRetry(errorCode: String?, recall: Int): Boolean {
        return recall < 1 && (errorCode != ErrorCodesEnum.INVALIDTOKEN.id || errorCode != ErrorCodesEnum.GEOLOCATIONRETRY.id)
    }


    private fun applyUniversityState(
        context: Context?,
        isOn: Boolean,
        uniModel: UniversityUnlimitedDataModel?,
        type: UniNotificationTypeEnum
    ) {
        PreferencesHelper.setBooleanPref(isOn, "UniversityFreeDataIsOn", "UniversityFreeDataIsOn")
        UniNotificationSender.sendNotification(context, type, uniModel, null)
        if (isOn) {
            // The timestamp is written only when turning on, so after a deactivation it still
            // holds the last activation or keep-alive time.
            PreferencesHelper.setLongPref(Date().time, "LastFreeDataActivation", "LastFreeDataActivation")
        }
    }

    /**
     * The event path keeps no activation timestamp, and it sends the notification before the flag
     * is written.
     */
    private fun applyEventState(context: Context?, isOn: Boolean, eventId: String?, type: UniNotificationTypeEnum) {
        UniNotificationSender.sendNotification(context, type, null, eventId)
        PreferencesHelper.setBooleanPref(isOn, "EventFreeDataIsOn", "EventFreeDataIsOn")
    }

    /**
     * Example: eventId set with isActivation true gives GEO_EVENT_ON carrying the id, and eventId
     * null with false gives DEACTIVATE_REQUEST with no id.
     */
    private fun buildRequest(eventId: String?, isActivation: Boolean): GeolocationUnlimitedDataRequest {
        return if (eventId != null) {
            if (isActivation) {
                GeolocationUnlimitedDataRequest(GeolocationRequestProcessEnum.GEO_EVENT_ON.id, eventId)
            } else {
                GeolocationUnlimitedDataRequest(GeolocationRequestProcessEnum.GEO_EVENT_OFF.id, eventId)
            }
        } else {
            if (isActivation) {
                GeolocationUnlimitedDataRequest(GeolocationRequestProcessEnum.ACTIVATE_REQUEST.id)
            } else {
                GeolocationUnlimitedDataRequest(GeolocationRequestProcessEnum.DEACTIVATE_REQUEST.id)
            }
        }

    }


    @JvmStatic
    fun onErrorConsumed(errorCode: String?) {
        // Any other error code leaves both bundle states unchanged.
        if (errorCode == ErrorCodesEnum.GEOUNIBUNDLECONSUMED.id) {
            markUniBundleConsumed()
        } else if (errorCode == ErrorCodesEnum.GEOECVENTSBUNDLECONSUMED.id) {
            markEventsBundleConsumed()
        }
    }

    @JvmStatic
    fun hasConsumedEventsBundle(): Boolean {
        // A bundle counts as consumed only when the flag is true and the stored date passes
        // DateUtils.isBundleConsumptionValid; with nothing stored, the flag defaults to false, so
        // the result is false.
        val hasConsumed = PreferencesHelper.getBooleanPref(
            "userHasConsumedGeoEventsBundle",
            "userHasConsumedGeoEventsBundle",
            false
        )
        val isValid = DateUtils.isBundleConsumptionValid(
            PreferencesHelper.getLongPref(
                "userConsumedGeoEventsBundleDate",
                "userConsumedGeoEventsBundleDate",
                0
            )
        )
        return hasConsumed && isValid
    }

    @JvmStatic
    fun hasConsumedUniBundle(): Boolean {
        val hasConsumed = PreferencesHelper.getBooleanPref(
            "userHasConsumedGeoUniBundle",
            "userHasConsumedGeoUniBundle",
            false
        )
        val isValid = DateUtils.isBundleConsumptionValid(
            PreferencesHelper.getLongPref(
                "userConsumedGeoUniBundleDate",
                "userConsumedGeoUniBundleDate",
                0
            )
        )
        return hasConsumed && isValid
    }

    @JvmStatic
    fun resetEventsBundle() {
        // This clears both the flag and its timestamp, which puts back the same values the getters
        // use as defaults.
        PreferencesHelper.setBooleanPref(false, "userHasConsumedGeoEventsBundle", "userHasConsumedGeoEventsBundle")
        PreferencesHelper.setLongPref(0, "userConsumedGeoEventsBundleDate", "userConsumedGeoEventsBundleDate")
    }

    @JvmStatic
    fun resetUniBundle() {
        // This is the same reset as resetEventsBundle, applied to the university bundle keys.
        PreferencesHelper.setBooleanPref(false, "userHasConsumedGeoUniBundle", "userHasConsumedGeoUniBundle")
        PreferencesHelper.setLongPref(0, "userConsumedGeoUniBundleDate", "userConsumedGeoUniBundleDate")
    }

    private fun markEventsBundleConsumed() {
        // The flag and the time are written together because hasConsumedEventsBundle needs both.
        PreferencesHelper.setBooleanPref(true, "userHasConsumedGeoEventsBundle", "userHasConsumedGeoEventsBundle")
        PreferencesHelper.setLongPref(
            DateUtils.currentTimeMillis(),
            "userConsumedGeoEventsBundleDate",
            "userConsumedGeoEventsBundleDate"
        )
    }

    private fun markUniBundleConsumed() {
        PreferencesHelper.setBooleanPref(true, "userHasConsumedGeoUniBundle", "userHasConsumedGeoUniBundle")
        PreferencesHelper.setLongPref(
            DateUtils.currentTimeMillis(),
            "userConsumedGeoUniBundleDate",
            "userConsumedGeoUniBundleDate"
        )
    }

}
