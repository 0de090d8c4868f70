/*
 * Keeps one broadcast alarm for BigDataInformationCollector in step with the remote feature switch
 * and the user's stored consent. syncBigDataAlarm decides: with consent it schedules the next of
 * three daily slots and constructs a BigDataUploader on the stored model, and without consent it
 * cancels the alarm and deletes that model. Scheduling and cancelling build the same
 * PendingIntent, with request code 0 and the same target class. A new schedule therefore replaces
 * the old alarm, and cancel finds it.
 */
package app.util3;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Events.BigDataInformationCollector;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.config.AppConfigStore;

public class BigDataAlarmScheduler {

    /**
     * Daily slot hours in 24-hour time, which scheduleNextAlarm checks in ascending order.
     */
    private static int firstHour = 6;
    private static int secondHour = 15;
    private static int thirdHour = 23;

    private static void cancelAlarm() {
        AlarmManager alarmMan = (AlarmManager) DSQApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);
        final Intent bigDataIntent = new Intent(DSQApplication.getAppContext(), BigDataInformationCollector.class);
        // Extras are ignored when PendingIntents are matched, so this cancels the alarm whatever
        // AlarmTime it was set with.
        bigDataIntent.putExtra("AlarmTime", firstHour);
        final PendingIntent pendingBigDataIntent = PendingIntent.getBroadcast(DSQApplication.getAppContext(), 0, bigDataIntent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        alarmMan.cancel(pendingBigDataIntent);
        Log.e("BigData", "Alarm Cancel");
    }

    private static Calendar getCalendarAtHour(int hour) {
        Calendar calendar = Calendar.getInstance();
        // The calendar is lenient, so an hour of 30 rolls over to 06:00 on the next day.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static void syncBigDataAlarm() {
        boolean userConsentForBigData = PreferencesHelper.getBooleanPref("gr.dorvovik.whatsup.userHasConsentForBigData",
                "gr.dorvovik.whatsup.userHasConsentForBigData", false);
        boolean isBigDataEnabled = AppConfigStore.getInstance().isBigDataEnabled();
        // When the feature is switched off remotely, nothing is scheduled or cancelled.
        if (isBigDataEnabled) {
            if (userConsentForBigData) {
                scheduleNextAlarm();
                new BigDataUploader(DBHelper.getBigDataDatabaseModel());
            } else {
                cancelAlarm();
                DBHelper.deleteBigDataDatabaseModel();
            }
        }
    }

    private static void scheduleNextAlarm() {
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("HH");
        String hour = dateFormat.format(Long.valueOf(date.getTime()));
        int hourInt = 0;
        try {
            hourInt = Integer.parseInt(hour, 10);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Calendar calendar;
        int alarmTime;
        // Picks the first slot after the current hour: at 10 it is 15, and at 23 it is 6 on the
        // next day, sent with the same extra as the 6 slot.
        if (hourInt < firstHour) {
            calendar = getCalendarAtHour(firstHour);
            alarmTime = firstHour;
        } else if (hourInt < secondHour) {
            calendar = getCalendarAtHour(secondHour);
            alarmTime = secondHour;
        } else if (hourInt < thirdHour) {
            calendar = getCalendarAtHour(thirdHour);
            alarmTime = thirdHour;
        } else {
            calendar = getCalendarAtHour(firstHour + 24);
            alarmTime = firstHour;
        }

        // nextInt() may be negative, so the offset spans -49 to 49 minutes around the slot.
        calendar.add(Calendar.MINUTE, new SecureRandom().nextInt() % 50);

        AlarmManager alarmMan = (AlarmManager) DSQApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);
        final Intent bigDataIntent = new Intent(DSQApplication.getAppContext(), BigDataInformationCollector.class);
        bigDataIntent.putExtra("AlarmTime", alarmTime);
        final PendingIntent pendingBigDataIntent = PendingIntent.getBroadcast(
                DSQApplication.getAppContext(), 0, bigDataIntent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        );
        // RTC does not wake the device, and set() registers a single delivery with no repeat.
        alarmMan.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingBigDataIntent);

        Log.e("BigData", "Alarm Set" + hourInt);
    }
}
