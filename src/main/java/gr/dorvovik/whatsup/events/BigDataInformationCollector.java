package gr.dorvovik.whatsup.Events;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import app.util3.AppHelper;
import app.util3.AppUtils;
import app.util3.DateUtils;
import util.DeviceInfo2;
import util.NetworkUtils;
import util.StringUtils;

/**
 * Alarm-driven receiver that gathers device and network details, stores one record, and then
 * schedules the next run.
 */
public class BigDataInformationCollector extends BroadcastReceiver {

    private final int firstAlarmHour = 6;
    private final int secondAlarmHour = 15;
    private final int thirdAlarmHour = 23;

    private String msisdn = null;
    private String ipv4Address = null;
    private String collectedAt = null;
    private String ipv6Address = null;
    private String imei = null;
    private String connectionType = null;
    private String simSerial = null;
    private String operatorName = null;
    private String wifiSsid = null;

    /**
     * Builds a Calendar for today at the given hour, with a random minute and zero seconds and
     * milliseconds.
     */
    private Calendar buildAlarmTime(int nextAlarmHour) {
        SecureRandom randomGen = new SecureRandom();
        int nextMinute = randomGen.nextInt() % 50;
        Calendar relativeAlarm = Calendar.getInstance();
        relativeAlarm.set(Calendar.HOUR_OF_DAY, nextAlarmHour);
        relativeAlarm.set(Calendar.MINUTE, nextMinute);
        relativeAlarm.set(Calendar.SECOND, 0);
        relativeAlarm.set(Calendar.MILLISECOND, 0);
        return relativeAlarm;
    }

    /**
     * The "AlarmTime" extra holds the hour this run was scheduled for, and it picks the next slot
     * in the cycle 6, then 15, then 23. A missing or unknown value restarts the cycle at the first
     * hour.
     */
    private void scheduleNextAlarm(Context context, Intent intent) {
        int extraAlarmHour = intent.getIntExtra("AlarmTime", 0);
        Log.e("BigData", "AlarmTime" + extraAlarmHour);
        if (extraAlarmHour == firstAlarmHour) {
            scheduleAlarm(secondAlarmHour, context, secondAlarmHour);
        } else if (extraAlarmHour == secondAlarmHour) {
            scheduleAlarm(thirdAlarmHour, context, thirdAlarmHour);
        } else if (extraAlarmHour == thirdAlarmHour) {
            scheduleAlarm(30, context, firstAlarmHour);
        } else {
            scheduleAlarm(firstAlarmHour, context, firstAlarmHour);
        }
    }

    /**
     * Records the collection time, builds one record from the current fields and inserts it. Any
     * failure is printed and swallowed, so rescheduling below still runs.
     */
    private void storeAndReschedule(Context context, Intent intent) {
        try {
            String dateTimeString = DateUtils.formatDateTimeSeconds(new Date().getTime());
            this.collectedAt = dateTimeString;
            BigDataDatabaseModel dataEntry = new BigDataDatabaseModel(msisdn, imei, connectionType, ipv6Address, ipv4Address, simSerial, operatorName, wifiSsid, dateTimeString);

            if (DBHelper.getBigDataDatabaseModel() != null) {
                List<BigDataDatabaseModel> storedEntries = new ArrayList<>(DBHelper.getBigDataDatabaseModel());
                if (storedEntries.size() == 100) {
                    storedEntries.remove(0);
                }
            }

            DBHelper.insertBigDataDatabaseModel(dataEntry);

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        // Runs even when storing failed, so the alarm chain is never broken by a bad insert.
        scheduleNextAlarm(context, intent);
    }

    /**
     * Sets a one-shot RTC alarm at currentHour. nextHourAlarm is passed on in the intent so the
     * next run knows which slot it is.
     */
    public void scheduleAlarm(int currentHour, Context context, int nextHourAlarm) {
        Calendar cal = buildAlarmTime(currentHour);

        if (cal.before(Calendar.getInstance())) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, BigDataInformationCollector.class);
        intent.putExtra("AlarmTime", nextHourAlarm);
        // Request code 0 with FLAG_UPDATE_CURRENT means each call replaces the pending alarm
        // instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                intent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        // Plain set() with RTC does not wake the device, so delivery may wait until it is awake.
        am.set(AlarmManager.RTC, cal.getTimeInMillis(),
                pendingIntent);

        Log.e("BigData", "Information AlarmTime" + cal.getTime().toString());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("BigData", "Information Collector Called");

        // If any lookup throws, the identifiers are cleared so no stale values from an earlier run
        // are stored.
        try {
            msisdn = DeviceInfo2.getInstance(context).getLineNumber();
            simSerial = DeviceInfo2.getInstance(context).getSimSerial();
            imei = DeviceInfo2.getInstance(context).getDeviceId();
            operatorName = DeviceInfo2.getInstance(context).getOperatorName();
        } catch (Exception e) {
            msisdn = null;
            imei = null;
        }

        // On cellular it only reschedules, so records are stored only from the non-cellular path.
        if (NetworkUtils.isCellularConnected(context)) {
            scheduleNextAlarm(context, intent);
        } else {
            // Keeps the broadcast alive until the record is stored and the next alarm set.
            final PendingResult pendingResult = goAsync();
            new InfoFetchTask(new Callback2() {
                @Override
                public void onComplete() {
                    storeAndReschedule(context, intent);
                    pendingResult.finish();
                }
            }).execute();
        }
    }

    public interface Callback2 {
        void onComplete();
    }

    /**
     * Inner class that writes the enclosing receiver's IP, connection type and SSID fields from a
     * background thread.
     */
    public class InfoFetchTask extends AsyncTask<Void, Void, Void> {

        private Callback2 callback;

        public InfoFetchTask(Callback2 listener) {
            this.callback = listener;
        }

        /**
         * Sorts a literal address string into the IPv4 or IPv6 field by its parsed type. A string
         * that cannot be resolved leaves both fields unchanged.
         */
        private void resolveAddress(String address) {
            try {
                InetAddress add = InetAddress.getByName(address);
                if (add instanceof Inet4Address) {
                    ipv4Address = address;
                } else if (add instanceof Inet6Address) {
                    ipv6Address = address;
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Defaults that remain if the lookup below fails or returns an empty string.
            ipv4Address = "Not Found";
            ipv6Address = "Not Found";

            // Gets the device's public IP
            try {
                // The "\\A" delimiter makes next() read the whole response body as one token.
                String theIp = new Scanner(server.LocalHosts.redirect(okhttp3.HttpUrl.get("https://api64.ipify.org")).url().openStream(), "UTF-8").useDelimiter("\\A").next();
                if (StringUtils.isNotEmpty(theIp)) {
                    resolveAddress(theIp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Get the Connection Type
            connectionType = "WIFI";

            // If has access to wifi information
            if (AppHelper.hasWifiStatePermission(DSQApplication.getAppContext())) {
                wifiSsid = NetworkUtils.getWifiSsid();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                callback.onComplete();
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }

    }
}
