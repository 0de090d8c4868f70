package gr.dorvovik.whatsup.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import events.ContactsEvent;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.BasicStorePackageDetailsActivity;
import gr.dorvovik.whatsup.activities.HomeActivity;
import gr.dorvovik.whatsup.activities.MenuNotificationsActivity;
import gr.dorvovik.whatsup.activities.SplashScreenActivity;
import server.StandInServer;
import start.AppDriver;
import start.StartApp;

/** Push messages as the two push services deliver them: a notification, and the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Filled by onContacts; it grows only between the EventBus register and unregister calls of
     * the test that registers this instance.
     */
    private final List<Object> contactRefreshes = new ArrayList<>();

    @Subscribe
    public void onContacts(ContactsEvent event) {
        contactRefreshes.add(event);
    }

    private List<Notification> shown() {
        // Runs posted main-thread work first, so notifications that the services post
        // asynchronously are already in the list.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static boolean click(android.app.Activity screen, String idName) {
        android.view.View view = AppDriver.view(screen, idName);
        // False when the id has no view, when the view is not shown, or when performClick finds no
        // click listener, so callers can use the result as a test of whether the tap happened.
        return view != null && view.isShown() && view.performClick();
    }

    /** The user accepted all cookies at the start, so opening the push is logged to Facebook's app events as well. */
    @Test
    public void aFirebasePushShowsItsNotificationWhichOpensTheNotificationsWithIt() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            // The user closes what's new, then the tour that follows it.
            AppDriver driver = StartApp.user(new AppDriver(System.out), server, "6900000001", null).on("HomeActivity", screen -> {
                // The handler returns true only once close_text was shown and clicked; until then
                // it tries go_now_button instead.
                if (click(screen, "close_text")) {
                    return true;
                }
                click(screen, "go_now_button");
                return false;
            });
            driver.launch();
            driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));
            Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("t", "2").putExtra("message", "Double data this weekend");
            // Handed directly to handleIntent on a service that Robolectric has created, rather
            // than through a broadcast.
            Robolectric.setupService(AppFirebaseMessangingService.class).handleIntent(push);
            List<Notification> notifications = shown();
            assertEquals(1, notifications.size());
            assertEquals("Double data this weekend", shadowOf(notifications.get(0)).getContentText().toString());

            // The tap opens the splash screen, which hands a signed-in user's extras on to home.
            Intent tap = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
            assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
            driver.launch(tap);
            assertTrue(driver.runUntil(screen -> screen instanceof MenuNotificationsActivity, Duration.ofSeconds(30)));
            // The condition is never met, so this only runs the app for one second, letting the
            // notifications list fill before its texts are read.
            driver.runUntil(screen -> false, Duration.ofSeconds(1));
            assertTrue(AppDriver.texts(driver.top().getWindow().getDecorView()).contains("Double data this weekend"));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            server.stop();
        }
    }

    /** The start to home as 6900000001, who closes what's new and the tour. */
    private static AppDriver home(StandInServer server) {
        AppDriver driver = StartApp.user(new AppDriver(System.out), server, "6900000001", null).on("HomeActivity", screen -> {
            click(screen, "go_now_button");
            // Unlike the first test, both taps are tried on each call, and the result is whether
            // close_text was clicked.
            return click(screen, "close_text");
        });
        driver.launch();
        driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));
        return driver;
    }

    /** A push with the store's link and no package: its tap opens home, which opens its store tab once the user has closed what's new and the tour. */
    @Test
    public void aStoreLinkPushOpensHomesStoreTab() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver driver = home(server);
            Robolectric.setupService(AppFirebaseMessangingService.class).handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("deepLink", "whatsup://store").putExtra("message", "New in the store"));
            // Kept so the check below can require a new HomeActivity instance, not the one already
            // on top.
            Activity home = driver.top();

            driver.launch(shadowOf(shown().get(0).contentIntent).getSavedIntent());
            // The new home must also show pager page 0, the tab this test counts as the store's.
            assertTrue(driver.runUntil(screen -> screen instanceof HomeActivity && screen != home
                    && ((ViewPager) AppDriver.view(screen, "pager")).getCurrentItem() == 0, Duration.ofSeconds(30)));
        } finally {
            server.stop();
        }
    }

    /** A local notification for a store package: its tap opens home, which opens the package of the store that the start loaded. */
    @Test
    public void aPackageNotificationOpensThePackagesDetails() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver driver = home(server);
            // The tag selects the package kind of local notification; the title and message keys
            // carry what it shows, and packageID names the package that the details screen must
            // open.
            context.sendBroadcast(new Intent(context, NotificationPublisher.class).putExtra(NotificationPublisher.tagKey, "OPEN_PACKAGE_NOTIFICATION_TAG")
                    .putExtra("packageID", "WU_DATA_1GB").putExtra(NotificationPublisher.titleKey, "1GB Internet").putExtra(NotificationPublisher.messageKey, "1GB for 7 days"));

            driver.launch(shadowOf(shown().get(0).contentIntent).getSavedIntent());
            // The details screen must show the title sent in the broadcast; on failure the
            // assertion message is driver.seen() as text.
            assertTrue(driver.seen().toString(), driver.runUntil(screen -> screen instanceof BasicStorePackageDetailsActivity
                    && AppDriver.texts(screen.getWindow().getDecorView()).contains("1GB Internet"), Duration.ofSeconds(30)));
        } finally {
            server.stop();
        }
    }

    /** Two pushes, then the side menu's notifications: both listed under the day they were sent, and no refusal. */
    @Test
    public void twoPushesAreBothListedInTheMenusNotificationsUnderTheDayTheyWereSent() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            // Started without an on handler, unlike home().
            AppDriver driver = StartApp.user(new AppDriver(System.out), server, "6900000001", null);
            driver.launch();
            driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));
            // One timestamp for both pushes, passed as google.sent_time, so both fall under a
            // single day heading formatted with the same pattern as the check below.
            long sent = System.currentTimeMillis();
            for (String message : new String[]{"Double data this weekend", "Free calls tonight"}) {
                Robolectric.setupService(AppFirebaseMessangingService.class).handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                        .putExtra("t", "2").putExtra("message", message).putExtra("google.sent_time", sent));
            }
            // The condition ignores the screen and waits until both pushes are stored in DBHelper
            // before the menu is opened.
            assertTrue(driver.runUntil(screen -> DBHelper.getAllNotifications().size() == 2, Duration.ofSeconds(10)));
            // The burger button must be clicked before the menu's notifications item, and the &&
            // skips the second tap when the first fails.
            assertTrue(click(driver.top(), "burger_menu_notifications") && click(driver.top(), "menu_notifications_item"));
            assertTrue(driver.runUntil(screen -> screen instanceof MenuNotificationsActivity, Duration.ofSeconds(30)));
            driver.runUntil(screen -> false, Duration.ofSeconds(2));
            List<String> texts = AppDriver.texts(driver.top().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of(new SimpleDateFormat("E, dd/MM/yyyy").format(new Date(sent)),
                    "Double data this weekend", "Free calls tonight")));
            // Fails when the most recent dialog is still showing.
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theHuaweiServiceShowsThePushOfItsStartIntentAndBothServicesOnlyRefreshContactsForOneWithoutKeys() {
        // Registered here so that ContactsEvent posts reach onContacts; unregistered in finally so
        // that other tests are not counted.
        EventBus.getDefault().register(this);
        try {
            Intent push = new Intent(context, AppHmsMessageService.class)
                    .putExtra("data", "{\"t\":\"2\",\"message\":\"Free calls tonight\"}");
            // The HMS service gets the push as a JSON object in its start intent's data extra;
            // startCommand runs it with start id 1.
            Robolectric.buildService(AppHmsMessageService.class, push).create().startCommand(0, 1);
            assertEquals("Free calls tonight", shadowOf(shown().get(0)).getContentText().toString());

            Intent empty = new Intent(context, AppHmsMessageService.class).putExtra("data", "{}");
            Robolectric.buildService(AppHmsMessageService.class, empty).create().startCommand(0, 2);
            // An empty JSON object adds no notification but causes one contact refresh.
            assertEquals(1, shown().size());
            assertEquals(1, contactRefreshes.size());

            // The same on the Firebase service.
            Robolectric.setupService(AppFirebaseMessangingService.class).handleIntent(
                    new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("unknown", "1"));
            // An extra that the service does not use likewise shows nothing and adds the second
            // refresh.
            assertEquals(1, shown().size());
            assertEquals(2, contactRefreshes.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aHuaweiCallingTunesGiftPushShowsTheGiftNotification() {
        // Only a callingTunes key with the value gift; the expected text is the gift title
        // resource, found in the notification's content text.
        Intent push = new Intent(context, AppHmsMessageService.class).putExtra("data", "{\"callingTunes\":\"gift\"}");
        Robolectric.buildService(AppHmsMessageService.class, push).create().startCommand(0, 1);
        assertEquals(context.getString(R.string.ct_notification_gift_title), shadowOf(shown().get(0)).getContentText().toString());
    }

    /** Two link pushes before either is tapped: the older notification still opens its own link. */
    @Test
    public void twoLinkPushesEachOpenTheirOwnLink() {
        // Each push's message is its own link, so the check below can pair each notification with
        // the url extra its tap should carry.
        for (String link : new String[]{"whatsup://store", "whatsup://experiences"}) {
            Robolectric.setupService(AppFirebaseMessangingService.class).handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("deepLink", link).putExtra("message", link));
        }
        for (Notification notification : shown()) {
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            // This must hold for every shown notification, the older one included.
            assertEquals(shadowOf(notification).getContentText().toString(), tap.getStringExtra("url"));
        }
    }

    /** A local offer's notification, then a package's: the package's tap opens that package. */
    @Test
    public void aPackageNotificationAfterAnOfferNotificationOpensItsPackage() {
        // The offer notification is posted first, so the check covers a package notification shown
        // after it.
        context.sendBroadcast(new Intent(context, NotificationPublisher.class).putExtra(NotificationPublisher.tagKey, "LOCAL_NOTIFICATION_TAG")
                .putExtra("offerId", 7).putExtra(NotificationPublisher.titleKey, "Coffee deal"));
        context.sendBroadcast(new Intent(context, NotificationPublisher.class).putExtra(NotificationPublisher.tagKey, "OPEN_PACKAGE_NOTIFICATION_TAG")
                .putExtra("packageID", "WU_DATA_1GB").putExtra(NotificationPublisher.titleKey, "1GB Internet"));
        List<Notification> notifications = shown();
        assertEquals(2, notifications.size());
        for (Notification notification : notifications) {
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            // Only the notification titled 1GB Internet may carry packageID WU_DATA_1GB; the
            // offer's tap intent must carry none.
            assertEquals("1GB Internet".equals(shadowOf(notification).getContentTitle().toString()) ? "WU_DATA_1GB" : null, tap.getStringExtra("packageID"));
        }
    }

    @Test
    public void aLocalNotificationOfAnUnknownKindShowsNothing() {
        // A tag other than the ones used above; the broadcast must leave no notification.
        context.sendBroadcast(new Intent(context, NotificationPublisher.class)
                .putExtra(NotificationPublisher.tagKey, "SOME_OTHER_TAG").putExtra(NotificationPublisher.titleKey, "Hello"));
        assertTrue(shown().isEmpty());
    }
}
