/*
 * Picks a notification text for a university or event geofence stage and, when it is non-empty,
 * schedules an immediate broadcast to NotificationPublisher to show it. getMessage takes the event
 * path when eventId is non-null. Both paths throttle activation using a last-notification time and
 * a shown count kept in preferences. The notificationActive flag gates deactivation and keep-alive
 * texts: scheduling sets it, and an empty result clears it.
 */
package geofence.unlimited

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.util3.DateUtils
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper
import gr.dorvovik.whatsup.models.EventsUnlimitedDataModel
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel
import gr.dorvovik.whatsup.models.enums.UniNotificationTypeEnum
import gr.dorvovik.whatsup.notifications.NotificationPublisher
import java.util.Date

object UniNotificationSender {
/**
 * Held only in memory, so it is false in each new process.
 */
private var notificationActive = false

private fun showNotification(context: Context?, title: String?, message: String?, eventId: String?) {
    val mNotificationIntent = Intent(context, NotificationPublisher::class.java)
    mNotificationIntent.putExtra("tag", "UNI_NOTIFICATION_TAG")
    mNotificationIntent.putExtra("title", title)
    mNotificationIntent.putExtra("message", message)

    // With fixed code 1 and FLAG_UPDATE_CURRENT, a new notification replaces the extras of one
    // still pending.
    val mRequestCode = 1
    val mContentIntent = PendingIntent.getBroadcast(context, mRequestCode, mNotificationIntent, GeofenceUtils.addMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
    notificationActive = true
    // eventId only selects which timestamp is written.
    if (eventId == null) {
        PreferencesHelper.setLongPref(Date().time, "lastUniNotificationDate", "lastUniNotificationDate")
    } else {
        PreferencesHelper.setLongPref(Date().time, "lastEventNotificationDate", "lastEventNotificationDate")
    }
    // An RTC_WAKEUP alarm at the current time fires at once, even while the device sleeps.
    context?.getSystemService(Context.ALARM_SERVICE).run { (this as AlarmManager).set(AlarmManager.RTC_WAKEUP, Date().time, mContentIntent) }
}

private fun getEventMessage(stage: UniNotificationTypeEnum, eventGeofenceModel: EventsUnlimitedDataModel?): String? {
    val lastNotificationDate: Long = PreferencesHelper.getLongPref("lastEventNotificationDate", "lastEventNotificationDate", 0L)
    var eventNotificationCount = PreferencesHelper.getIntPref("eventGeolocationNotificationCount", "eventGeolocationNotificationCount", 0)
    if (stage.Compare(UniNotificationTypeEnum.ACTIVATION.getId()) && eventGeofenceModel?.notificationThreshold != null) {
        val timeDiff = Date().time - lastNotificationDate
        // The event threshold is in minutes. With 30, a notification 20 minutes ago gives
        // 1,200,000 < 1,800,000 ms, the let yields true, and "" is returned.
        if (eventGeofenceModel.notificationThreshold?.let { timeDiff < it.toLong() * 60 * 1000 } == false) {
            // With a maximum of 3, counts 0 to 2 give the activation text, count 3 gives the
            // alternative once, and from 4 on the alternative appears only on a month's first day.
            if (eventGeofenceModel.notificationMaxAppearances != null && eventNotificationCount < eventGeofenceModel.notificationMaxAppearances!!) {
                eventNotificationCount++
                PreferencesHelper.setIntPref(eventNotificationCount, "eventGeolocationNotificationCount", "eventGeolocationNotificationCount")
                return eventGeofenceModel.activationMessage
            }

            if (eventGeofenceModel.notificationMaxAppearances?.let { eventNotificationCount == it } == true) {
                eventNotificationCount++
                PreferencesHelper.setIntPref(eventNotificationCount, "eventGeolocationNotificationCount", "eventGeolocationNotificationCount")
                return eventGeofenceModel.alternativeActivationMessage
            }

            if (DateUtils.isFirstDayOfMonth(Date())) {
                return eventGeofenceModel.alternativeActivationMessage
            }
        }
    } else if (stage.Compare(UniNotificationTypeEnum.DEACTIVATION.getId()) && notificationActive) {
        return eventGeofenceModel?.deactivationMessage ?: ""
    }
    return ""
}

private fun getMessage(stage: UniNotificationTypeEnum, eventId: String?, uniGeofenceModel: UniversityUnlimitedDataModel?): String? {
    return if (eventId != null) {
        // The event path uses GeofenceTriggerHandler's model and ignores uniGeofenceModel.
        getEventMessage(stage, GeofenceTriggerHandler.getCurrentEventModel())
    } else {
        getUniversityMessage(stage, uniGeofenceModel)
    }
}

private fun getUniversityMessage(stage: UniNotificationTypeEnum, uniGeofenceModel: UniversityUnlimitedDataModel?): String? {
    val lastNotificationDate: Long = PreferencesHelper.getLongPref("lastUniNotificationDate", "lastUniNotificationDate", 0L)
    val uniNotificationCount = PreferencesHelper.getIntPref("uniGeolocationNotificationCount", "uniGeolocationNotificationCount", 0)
    if (stage.Compare(UniNotificationTypeEnum.ACTIVATION.getId())) {
        val timeDiff: Long = (Date().time - lastNotificationDate)
        // This threshold is in seconds. A null model or threshold makes it 0, so the check passes.
        if (timeDiff < (uniGeofenceModel?.notificationThreshold?.toLong() ?: 0) * 1000) {
            return ""
        }

        // shouldReset returns the activation text without reading or raising the count.
        if (uniGeofenceModel?.shouldReset == true) {
            return uniGeofenceModel.activationMessage
        }

        if (uniGeofenceModel != null && uniNotificationCount < uniGeofenceModel.notificationMaxAppearances) {
            PreferencesHelper.setIntPref(uniNotificationCount + 1, "uniGeolocationNotificationCount", "uniGeolocationNotificationCount")
            return uniGeofenceModel.activationMessage
        }

        if (uniGeofenceModel != null && uniNotificationCount == uniGeofenceModel.notificationMaxAppearances) {
            PreferencesHelper.setIntPref(uniNotificationCount + 1, "uniGeolocationNotificationCount", "uniGeolocationNotificationCount")
            return uniGeofenceModel.alternativeActivationMessage
        }

        if (DateUtils.isFirstDayOfMonth(Date())) {
            return uniGeofenceModel?.alternativeActivationMessage ?: ""
        }
        return ""
    }

    if (stage.Compare(UniNotificationTypeEnum.DEACTIVATION.getId()) && notificationActive) {
        return uniGeofenceModel?.deactivationMessage ?: ""
    }

    // Keep-alive applies only to stages other than ACTIVATION and DEACTIVATION, and only while
    // active.
    return if (notificationActive) {
        uniGeofenceModel?.keepAliveMessage ?: ""
    } else ""
}

fun sendNotification(context: Context?, stage: UniNotificationTypeEnum, uniGeofenceModel: UniversityUnlimitedDataModel?, eventId: String?) {
    val message = getMessage(stage, eventId, uniGeofenceModel)

    // Clearing the flag makes later deactivation and keep-alive stages return no text until
    // another notification is shown.
    if (message != null && message.isNotEmpty()) {
        showNotification(context, "What's Up", message, eventId)
    } else {
        notificationActive = false
    }
}
}
