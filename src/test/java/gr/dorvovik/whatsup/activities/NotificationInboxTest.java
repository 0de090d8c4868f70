/*
 * Checks the notification inbox under Robolectric against a local server that each test starts and
 * stops. One test delivers a push to the app's messaging service and waits for it to reach the
 * database. It then opens the inbox, taps the row and expects the details screen to show a text
 * the push itself does not carry. The other test opens the inbox with no push and expects the
 * empty message.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfigStore;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.notifications.AppFirebaseMessangingService;
import server.StandInServer;
import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class NotificationInboxTest {

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
        // Providers start before sign-in, and the number is stored in the config after it, so the
        // app sees a signed-in line.
        AppDriver.startProviders(RuntimeEnvironment.getApplication());
        AppDriver.signIn(server, "6900000001");
        AppConfigStore.getInstance().setMsisdn("6900000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPushInTheInboxOpensWithItsText() {
        Robolectric.setupService(AppFirebaseMessangingService.class).handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("t", "1").putExtra("p", "501").putExtra("message", "Double GB"));
        AppDriver driver = new AppDriver(System.out);
        // Waits up to ten seconds for the stored notification, because opening the inbox earlier
        // could show it empty.
        assertTrue(driver.runUntil(none -> !DBHelper.getAllNotifications().isEmpty(), Duration.ofSeconds(10)));
        driver.on("MenuNotificationsActivity", screen -> {
            View row = screen.findViewById(R.id.notification_layout);
            // Returns false until the row exists, so the tap never lands on a list that has not
            // loaded yet.
            return row != null && row.performClick();
        });
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MenuNotificationsActivity.class));
        assertTrue(driver.seen().toString(), driver.runUntil(screen -> screen instanceof NotificationDetailsActivity
                && AppDriver.texts(screen.getWindow().getDecorView()).contains("Double GB on every renewal this week"), Duration.ofSeconds(15)));
    }

    @Test
    public void anEmptyInboxSaysSo() {
        android.app.Activity inbox = new AppDriver(System.out).launch(new Intent(RuntimeEnvironment.getApplication(), MenuNotificationsActivity.class));
        assertTrue(AppDriver.texts(inbox.getWindow().getDecorView()).contains(inbox.getString(R.string.no_notification_found)));
    }
}
