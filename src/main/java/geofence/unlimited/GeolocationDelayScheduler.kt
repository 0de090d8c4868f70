/*
 * Sets and cancels a one-shot broadcast alarm to GeolocationDelayReceiver for one of two origins.
 * UNIVERSITY maps to request code 0 with the UNIVERSITY action, and any other category maps to 1
 * with the EVENTS action. That pair identifies the alarm in both scheduling and cancelling. Each
 * call also sets the receiver's cancelled flag: false on schedule, true on cancel.
 */
package geofence.unlimited

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.chat.util.addMinutes
import app.util3.AppUtils
import app.choices.NotificationCategory
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.geolocation.receivers.GeolocationDelayReceiver
import java.util.Calendar

object GeolocationDelayScheduler {

    private fun cancelAlarm(requestCode: Int) {
        val alarmManager = DSQApplication.getAppContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(DSQApplication.getAppContext(), GeolocationDelayReceiver::class.java)

        alarmIntent.action =
            if (requestCode == 0)
                "gr.dorvovik.whatsup.geolocation.helpers.UNIVERSITY"
            else
                "gr.dorvovik.whatsup.geolocation.helpers.EVENTS"
        alarmIntent.putExtra("cancel", true)

        // PendingIntent matching ignores extras, but it compares the action, so this action
        // matches the one used when scheduling.
        val pendingIntent = PendingIntent.getBroadcast(
            DSQApplication.getAppContext(),
            requestCode,
            alarmIntent,
            AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT),
        )

        // The flag is set even when no alarm exists for this code.
        GeolocationDelayReceiver.setCancelled(true)
        Log.e("GeolocationDelay", "Alarm canceled at ${Calendar.getInstance().time}")
        alarmManager.cancel(pendingIntent)
    }

    private fun scheduleAlarm(requestCode: Int) {
        val currentDate = Calendar.getInstance().time
        // The alarm time comes from addMinutes(5) on now and is also sent to the receiver as
        // DelayAlarmTime.
        val alarmTime = currentDate.addMinutes(5)

        val calendarAlarmTime = Calendar.getInstance()
        calendarAlarmTime.time = alarmTime

        val alarmManager = DSQApplication.getAppContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(DSQApplication.getAppContext(), GeolocationDelayReceiver::class.java)

        alarmIntent.putExtra("DelayAlarmTime", alarmTime)
        alarmIntent.putExtra("cancel", false)

        alarmIntent.action =
            if (requestCode == 0)
                "gr.dorvovik.whatsup.geolocation.helpers.UNIVERSITY"
            else
                "gr.dorvovik.whatsup.geolocation.helpers.EVENTS"

        // With the same code and action, FLAG_UPDATE_CURRENT reuses the PendingIntent and replaces
        // its extras. AlarmManager.set with that intent then replaces the pending alarm, so
        // rescheduling an origin moves its one alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            DSQApplication.getAppContext(),
            requestCode,
            alarmIntent,
            AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT),
        )

        GeolocationDelayReceiver.setCancelled(false)
        // RTC does not wake the device, and set() is inexact on current Android, so delivery can
        // come later than the stored time.
        alarmManager.set(AlarmManager.RTC, calendarAlarmTime.timeInMillis, pendingIntent)

        Log.e("GeolocationDelay", "Alarm Set at ${currentDate.time}")
    }

    fun cancelOriginAlarm(origin: NotificationCategory) {
        cancelAlarm(if (origin == NotificationCategory.UNIVERSITY) 0 else 1)
    }

    fun scheduleOriginAlarm(origin: NotificationCategory) {
        scheduleAlarm(if (origin == NotificationCategory.UNIVERSITY) 0 else 1)
    }
}
