/*
 * Robolectric tests that feed the app location updates and geofence broadcasts, then check the
 * free-data flags it keeps in preferences and the alarms and notifications it schedules. A test
 * with a server first signs a number in and grants location permissions and geolocation consent.
 * It then loads the free-data spots, plus the subscriber account in the campus tests. Next it
 * sends a location-updates broadcast to set the geofences and simulates a fix inside or outside
 * one. Time moves forward through AppDriver, and scheduled alarms are fired by hand to produce the
 * notification and the delayed switch-off.
 */
package gr.dorvovik.whatsup.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

import app.config.AppConfigStore;
import app.util3.AppHelper;
import app.util3.PreferencesHelper;
import geolocation.consent.GeolocationConsentStore;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.activities.BasicStorePackageDetailsActivity;
import gr.dorvovik.whatsup.activities.HomeActivity;
import gr.dorvovik.whatsup.Services.GeofenceTransitionsBroadcastReceiver;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.geolocation.receivers.GeolocationDelayReceiver;
import gr.dorvovik.whatsup.geolocation.receivers.LocationUpdatesBroadcastReceiver;
import gr.dorvovik.whatsup.models.configurationmodels.GeolocationsModel;
import gr.dorvovik.whatsup.notifications.NotificationPublisher;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;
import server.StandInServer;
import start.AppDriver;
import start.StartApp;

/** Free data in an event's geofence, as location updates and the geofence service deliver them. */
@RunWith(RobolectricTestRunner.class)
public class FreeDataGeofenceTest {
    /**
     * The Robolectric application; every broadcast, permission grant and system service in these
     * tests goes through it.
     */
    private final Application context = ApplicationProvider.getApplicationContext();

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A Location left without a time carries zero, so each fix is stamped with the current
        // clock.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** A new process keeps no geofence clients: an earlier test's follow that test's location service. */
    @Before
    public void noGeofenceClientsYet() {
        AppConfigStore.getInstance().setGeofenceClient(null);
        AppConfigStore.getInstance().setGeofenceClientBackup(null);
    }

    /**
     * The condition is never met, so this lets the app run for the whole duration.
     */
    private void run(Duration time) {
        new AppDriver(System.out).runUntil(screen -> false, time);
    }

    @Test
    public void enteringTheFestivalSwitchesItsFreeDataOnAndTellsTheUserAndLeavingItSwitchesItOff() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver.signIn(server, "6900000001");
            shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            GeolocationConsentStore.INSTANCE.setConsentAccepted(true);
            // The free-data spots, as the app's start loads them.
            boolean[] loaded = new boolean[1];
            // The callback only raises a flag; it is a one-element array so the anonymous class
            // can write to it.
            ApiServiceCalls.getGeolocations2(new ServiceCallback<GeolocationsModel>() {
                @Override
                public void onSuccess(GeolocationsModel model) {
                    loaded[0] = true;
                }
            });
            new AppDriver(System.out).runUntil(screen -> loaded[0], Duration.ofSeconds(10));
            // One more second after the load, before any location is sent.
            run(Duration.ofSeconds(1));

            // A location update a kilometre away sets the geofences around the user.
            context.sendBroadcast(new Intent(context, LocationUpdatesBroadcastReceiver.class)
                    .setAction("com.google.android.gms.location.sample.backgroundlocationupdates.action.PROCESS_UPDATES")
                    .putExtra(LocationManager.KEY_LOCATION_CHANGED, at(37.9928, 23.7275)));
            // The flag is still off after a second, which shows the distant update alone switches
            // nothing on.
            run(Duration.ofSeconds(1));
            // With a false default an absent flag reads as off, so this also passes before the app
            // ever writes it.
            assertFalse(PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false));

            // The user walks into the festival.
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at(37.9839, 23.7276));
            // Waits up to ten seconds for the simulated fix inside the geofence to switch the
            // event's free data on.
            new AppDriver(System.out).runUntil(screen -> PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false), Duration.ofSeconds(10));
            assertTrue(PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false));

            // The next scheduled alarm is taken to be the notification; sending its PendingIntent
            // and idling the main looper lets it post.
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
            alarm.operation.send();
            shadowOf(Looper.getMainLooper()).idle();
            NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            assertEquals("Free data at the Summer Festival is on", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());

            // The user walks away: five minutes later the free data goes off.
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at(37.9928, 23.7275));
            run(Duration.ofSeconds(1));
            ShadowAlarmManager.ScheduledAlarm delay = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
            // The alarm's target is checked before it is fired, so the switch-off is shown to come
            // from the delay receiver.
            assertEquals(GeolocationDelayReceiver.class.getName(), shadowOf(delay.operation).getSavedIntent().getComponent().getClassName());
            delay.operation.send();
            // The default is true here so that an absent flag does not count as switched off.
            new AppDriver(System.out).runUntil(screen -> !PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", true), Duration.ofSeconds(10));
            assertFalse(PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", true));
        } finally {
            server.stop();
        }
    }

    /** The subscriber's account read as home's refresh reads it, then a walk onto the campus: whether its free data is on. */
    private boolean walkOntoTheCampus(StandInServer server, String msisdn) {
        AppDriver.signIn(server, msisdn);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        GeolocationConsentStore.INSTANCE.setConsentAccepted(true);
        // One flag per server call; the wait below needs both.
        boolean[] loaded = new boolean[2];
        ApiServiceCalls.getSubscriberAccountInfoInXml(new ServiceCallback<GetSubscriberAccountInfoInXmlResponse>() {
            @Override
            public void onSuccess(GetSubscriberAccountInfoInXmlResponse response) {
                loaded[0] = true;
            }
        });
        ApiServiceCalls.getGeolocations2(new ServiceCallback<GeolocationsModel>() {
            @Override
            public void onSuccess(GeolocationsModel model) {
                loaded[1] = true;
            }
        });
        new AppDriver(System.out).runUntil(screen -> loaded[0] && loaded[1], Duration.ofSeconds(10));

        context.sendBroadcast(new Intent(context, LocationUpdatesBroadcastReceiver.class)
                .setAction("com.google.android.gms.location.sample.backgroundlocationupdates.action.PROCESS_UPDATES")
                .putExtra(LocationManager.KEY_LOCATION_CHANGED, at(37.9770, 23.7820)));
        run(Duration.ofSeconds(1));
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at(37.9681, 23.7821));
        // Waits at most five seconds without failing when the flag stays off, so the off-promo
        // test can use this too; the caller asserts the returned flag.
        new AppDriver(System.out).runUntil(screen -> PreferencesHelper.getBooleanPref("UniversityFreeDataIsOn", "UniversityFreeDataIsOn", false), Duration.ofSeconds(5));
        // Walking onto the campus never switches the event's free data on.
        assertFalse(PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false));
        return PreferencesHelper.getBooleanPref("UniversityFreeDataIsOn", "UniversityFreeDataIsOn", false);
    }

    /**
     * The account's SUBINLIST header puts 6900000015 on the student promo. The notification that the campus sends
     * opens, on its tap, the students' package of the store that the start loaded.
     */
    @Test
    public void aStudentPromoSubscriberWalkingOntoTheCampusGetsTheUniversityFreeDataOnAndItsNotificationOpensTheStudentsPackage() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            // Whenever home is on top, the handler clicks go_now_button and then close_text,
            // returning the second click's result.
            AppDriver driver = StartApp.user(new AppDriver(System.out), server, "6900000015", null).on("HomeActivity", home -> {
                StartApp.click(home, "go_now_button");
                return StartApp.click(home, "close_text");
            });
            driver.launch();
            driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));
            assertTrue(walkOntoTheCampus(server, "6900000015"));
            // After the account is read, the subscriber counts as on the student promo.
            assertFalse(AppHelper.isNotStudentPromo());

            // Only alarms aimed at NotificationPublisher are fired; others, such as a delayed
            // switch, stay scheduled.
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
                if (NotificationPublisher.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                    alarm.operation.send();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Notification university = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
            // Launching the notification's saved content Intent stands for the user's tap on it.
            driver.launch(shadowOf(university.contentIntent).getSavedIntent());
            // The failure message lists every screen the driver saw, so a wrong landing shows
            // where the tap went.
            assertTrue(driver.seen().toString(), driver.runUntil(screen -> screen instanceof BasicStorePackageDetailsActivity
                    && AppDriver.texts(screen.getWindow().getDecorView()).contains("Students"), Duration.ofSeconds(30)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSubscriberOffTheStudentPromoGetsNoUniversityFreeData() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            // This number is off the student promo, so the campus walk leaves the university flag
            // off.
            assertFalse(walkOntoTheCampus(server, "6900000001"));
            assertTrue(AppHelper.isNotStudentPromo());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aGeofenceEventWithoutItsDataSwitchesNothing() {
        // A geofence broadcast that carries only the ID list, with no sign-in or server, switches
        // no flag and schedules no alarm.
        context.sendBroadcast(new Intent(context, GeofenceTransitionsBroadcastReceiver.class)
                .putStringArrayListExtra("com.huawei.hms.location.EXTRA_IDS", new java.util.ArrayList<>(java.util.List.of("7"))));
        run(Duration.ofSeconds(1));
        assertFalse(PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false));
        assertTrue(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }
}
