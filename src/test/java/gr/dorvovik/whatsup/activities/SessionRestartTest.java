package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigStore;
import app.util3.PreferencesHelper;
import server.StandInServer;
import start.LoggedInUser;

/**
 * The session restart: a logged-in user who comes back to a screen after a stay in the background
 * longer than the restart time, or whose process the system ended meanwhile, starts the app again at
 * its launcher in a fresh task.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRestartTest {

    private static final long HOUR = 3_600_000L;
    private StandInServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void logIn() throws IOException {
        server = StandInServer.start(0).useForApp();
        new LoggedInUser(server, "6900000001");
        AppConfigStore.resetDefaults();
    }

    /** The screens that the test opened end with it. */
    @After
    public void stop() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.destroy();
        }
        server.stop();
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type).create().start().resume();
        screens.add(screen);
        return screen;
    }

    @Test
    public void homeRestartsAtTheLauncherOnlyAfterAStayLongerThanTheRestartTime() {
        ActivityController<HomeActivity> home = open(HomeActivity.class);

        comeBackAfter(home, 11 * HOUR);
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        comeBackAfter(home, 13 * HOUR);
        assertRestart(shadowOf(home.get()).getNextStartedActivity());
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void homeRestoredAfterTheProcessEndedInTheBackgroundRestartsAtOnce() throws ReflectiveOperationException {
        open(HomeActivity.class).pause().stop();
        // The system ends the process: the session held in memory goes with it.
        java.lang.reflect.Field store = AppConfigStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);

        HomeActivity restored = open(HomeActivity.class).get();
        assertRestart(shadowOf(restored).getNextStartedActivity());
    }

    /** Pauses the screen as the user leaves, lets the time pass, and shows it again. */
    private static void comeBackAfter(ActivityController<? extends Activity> screen, long millis) {
        screen.pause().stop();
        // The screens keep the time they went to the background at; the test moves it back.
        long leftAt = PreferencesHelper.getLongPref("appTimeOnBackground", "appTimeOnBackground", 0L);
        PreferencesHelper.setLongPref(leftAt - millis, "appTimeOnBackground", "appTimeOnBackground");
        screen.restart().start().resume();
    }

    private static void assertRestart(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), intent.getComponent());
        int fresh = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(fresh, intent.getFlags() & fresh);
    }
}
