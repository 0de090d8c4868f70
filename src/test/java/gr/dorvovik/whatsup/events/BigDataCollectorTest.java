package gr.dorvovik.whatsup.Events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import app.util3.BigDataUploader;
import gr.dorvovik.whatsup.activities.HomeActivity;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;
import start.StartApp;

/** The big-data collector as its alarms start it: each run arms the next of the day's three runs. */
@RunWith(RobolectricTestRunner.class)
public class BigDataCollectorTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    /** The slot of the alarm that the run of this slot arms. */
    private int runAt(Integer slot) {
        shadowOf(alarms).getScheduledAlarms().forEach(alarm -> alarms.cancel(alarm.operation));
        Intent alarm = new Intent(context, BigDataInformationCollector.class);
        if (slot != null) {
            alarm.putExtra("AlarmTime", slot);
        }
        context.sendBroadcast(alarm);
        assertTrue(new AppDriver(System.out).runUntil(screen -> shadowOf(alarms).peekNextScheduledAlarm() != null, Duration.ofSeconds(10)));
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
        return shadowOf(next.operation).getSavedIntent().getIntExtra("AlarmTime", -1);
    }

    @Test
    public void eachRunArmsTheNextSlotAndARunWithoutASlotRestartsTheDay() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            assertEquals(15, runAt(6));
            assertEquals(23, runAt(15));
            assertEquals(6, runAt(23));
            assertEquals(6, runAt(null));
        } finally {
            server.stop();
        }
    }

    /**
     * The 6 o'clock run delivered late, at 17:00 (a sleeping device gets its alarm when it wakes),
     * arms the 15 o'clock run for tomorrow, not at a time already past that fires at once.
     */
    @Test
    public void aLateRunArmsItsNextSlotForTomorrow() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The device's clock is in a zone where it is now past 17:00 and before 18:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (17 - utcHour + 36) % 24 - 12)));
        try {
            assertEquals(15, runAt(6));
            assertTrue(shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime > Calendar.getInstance().getTimeInMillis() + 20 * 3600 * 1000);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Once the user (6900000015, who has given no consents yet) has consented in the choices that the start that logs it
     * in asks for, a run's record goes up at the next start, when its
     * configuration is in: it is sent (SENDSTATS; the server's answer deletes it) and the next run armed.
     */
    @Test
    public void aStartAfterConsentSendsTheCollectedRecordAndArmsTheNextRun() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver consent = StartApp.user(new AppDriver(null), server, "6900000015", null);
            consent.launch();
            consent.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));
            assertTrue(consent.seen().contains("ConsentTermsChoicesActivity"));
            // The device is on Wi-Fi, where a run collects (on mobile data it only arms the next).
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            runAt(6);
            assertEquals(1, DBHelper.getBigDataDatabaseModel().size());
            // The run kept its broadcast (and so the app's process) alive until the record was stored and the next run armed.
            BroadcastReceiver collector = shadowOf((Application) context).getRegisteredReceivers().stream()
                    .map(ShadowApplication.Wrapper::getBroadcastReceiver).filter(receiver -> receiver instanceof BigDataInformationCollector).findFirst().get();
            assertTrue(shadowOf(collector).wentAsync());
            assertTrue(shadowOf(shadowOf(collector).getOriginalPendingResult()).getFuture().isDone());
            shadowOf(alarms).getScheduledAlarms().forEach(alarm -> alarms.cancel(alarm.operation));

            AppDriver start = StartApp.user(new AppDriver(null), server, "6900000015", null);
            start.launch();
            start.await(screen -> DBHelper.getBigDataDatabaseModel() == null && shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm ->
                    BigDataInformationCollector.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())), Duration.ofSeconds(60));
        } finally {
            server.stop();
        }
    }

    /** A record that a run stores while the upload of the earlier ones is on its way stays for the next upload. */
    @Test
    public void aRecordStoredWhileAnUploadIsOnItsWayStaysAfterIt() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            new LoggedInUser(server, "6900000001");
            DBHelper.insertBigDataDatabaseModel(new BigDataDatabaseModel("Op", "", "WIFI", "", "10.0.0.2", "", "", "home", "06:00"));
            new BigDataUploader(DBHelper.getBigDataDatabaseModel());
            DBHelper.insertBigDataDatabaseModel(new BigDataDatabaseModel("Op", "", "WIFI", "", "10.0.0.2", "", "", "home", "15:00"));
            LoggedInUser.waitFor(() -> DBHelper.getBigDataDatabaseModel() == null
                    || DBHelper.getBigDataDatabaseModel().stream().noneMatch(row -> "06:00".equals(row.getTime())));
            assertEquals("15:00", DBHelper.getBigDataDatabaseModel().get(0).getTime());
        } finally {
            server.stop();
        }
    }
}
