/*
 * Each test starts a server on port 0, so the OS picks a free port, and stops it in a finally
 * block even when an assertion fails. The shared helper signs in, waits for two store loads,
 * launches home and asks ContextualDialogs to redirect to the package keyed "assistant_video". It
 * then waits until the driver's top screen is a VideoActivity. The tests take that screen's intent
 * and build their own VideoActivity controller from it, so the screen gets exactly the extras the
 * app put there. They then drive the screen's buttons and lifecycle.
 */
package gr.dorvovik.whatsup.videoActivity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.albenor.ContextualDialogs;
import app.albenor.PackageRedirectionHelperProps;
import app.chat.util.StoreDataManager;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.activities.HomeActivity;
import gr.dorvovik.whatsup.ccms.offerPageDetails.ContextualDetailsActivity;
import gr.dorvovik.whatsup.chatbot.ui.ChatBotIntermediateActivity;
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel;
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository;
import kotlin.Unit;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/** A package with a video: its video screen opens first, plays while shown, and its button goes on to the package. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void thePackagesVideoPlaysWhileShownMutesAndItsButtonOpensThePackage() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver driver = homeOpensTheVideoPackage(server);
            Intent opened = driver.top().getIntent();

            // The screen as the app opened it.
            ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, opened).setup();
            // The player comes from the PlayerView after setup, so the screen must already have
            // attached one or the later calls fail with a null pointer.
            Player player = ((PlayerView) video.get().findViewById(R.id.player_view)).getPlayer();
            assertEquals("https://media.example/whatsup/assistant.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(player.getPlayWhenReady());
            // Checked right after setup, before the test has moved playback forward.
            assertTrue(video.get().findViewById(R.id.loading_video_view).isShown());
            // performClick returns true only when the view has a click listener, so each assert
            // also proves the button is wired.
            assertTrue(video.get().findViewById(R.id.mute_button).performClick());
            // The delta of 0 demands exact values: one click takes the volume from 1 to 0, and the
            // next brings it back to 1.
            assertEquals(0f, player.getVolume(), 0f);
            assertTrue(video.get().findViewById(R.id.mute_button).performClick());
            assertEquals(1f, player.getVolume(), 0f);

            // The panel's button: the package's own screen, without the video again; the video stops once the screen is left.
            assertTrue(video.get().findViewById(R.id.half_expanded_button).performClick());
            // peekNextStartedActivity does not consume the recorded intent, so
            // getNextStartedActivity on the next line still returns it.
            LoggedInUser.waitFor(() -> shadowOf(video.get()).peekNextStartedActivity() != null);
            assertEquals(ChatBotIntermediateActivity.class.getName(), shadowOf(video.get()).getNextStartedActivity().getComponent().getClassName());
            // A finishing video screen means going back from the package does not show the video
            // again.
            assertTrue(video.get().isFinishing());
            // playWhenReady is read only after pause and stop, so the assert checks what leaving
            // the screen does to the player.
            video.pause().stop();
            assertFalse(player.getPlayWhenReady());
        } finally {
            server.stop();
        }
    }

    /** Turned, the screen keeps its package's panel, whose button still goes on to the package. */
    @Test
    public void theTurnedScreenKeepsThePackagesPanel() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, homeOpensTheVideoPackage(server).top().getIntent()).setup();
            String title = ((TextView) video.get().findViewById(R.id.half_expanded_title)).getText().toString();
            // recreate destroys the activity and builds a new one through saved state, as a
            // rotation does; the title was read beforehand to compare against.
            video.recreate();
            // Without this check, two empty titles would also pass the equality below.
            assertFalse(title.isEmpty());
            assertEquals(title, ((TextView) video.get().findViewById(R.id.half_expanded_title)).getText().toString());
            assertTrue(video.get().findViewById(R.id.half_expanded_button).performClick());
            LoggedInUser.waitFor(() -> shadowOf(video.get()).peekNextStartedActivity() != null);
        } finally {
            server.stop();
        }
    }

    /** A contextual offer opened after a package with a video opens the offer's details, not that video again. */
    @Test
    public void aContextualOfferAfterAVideoPackageOpensItsDetails() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver driver = homeOpensTheVideoPackage(server);
            // This uses the same redirection call as the helper, but with the fifth flag set, a
            // placement string and another package id, and from the video flow's top screen.
            ContextualDialogs.determineRedirection(driver.top(),
                    new PackageRedirectionHelperProps(false, false, false, false, true, "WHATS_UP_CAROUSEL_IP", null, null, "store", null, null), "WU_DATA_UNLIMITED", null);
            // runUntil returns whether the condition held within the timeout, so a false result
            // fails the test.
            assertTrue(driver.runUntil(screen -> screen instanceof ContextualDetailsActivity, Duration.ofSeconds(10)));
        } finally {
            server.stop();
        }
    }

    /** Signs in, loads both stores as the splash does, opens home and from it the package with a video. */
    private AppDriver homeOpensTheVideoPackage(StandInServer server) throws Exception {
        // Providers are started before signIn because sign-in and the store loads run against
        // them.
        AppDriver.startProviders(context);
        AppDriver.signIn(server, "6900000001");
        // There is one slot per load; an array is used because the lambda and the anonymous class
        // can only capture effectively final variables, while array elements stay mutable.
        boolean[] loaded = new boolean[2];
        new ConfigurationRepository().getStorePackages(() -> {
            loaded[0] = true;
            // The callbacks are Kotlin functions and must return Unit. The error callback ignores
            // failures, so a failed load leaves its flag false and the wait below times out.
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        ApiServiceCalls.getStorePackages(new ServiceCallback<MainStoreModel>() {
            @Override
            public void onSuccess(MainStoreModel model) {
                StoreDataManager.updateMainStore(model);
                loaded[1] = true;
            }
        });
        AppDriver driver = new AppDriver(System.out);
        // This result is not asserted; if the loads time out, home is launched anyway and the
        // VideoActivity assert below fails instead.
        driver.runUntil(screen -> loaded[0] && loaded[1], Duration.ofSeconds(10));
        driver.launch(new Intent(context, HomeActivity.class));
        ContextualDialogs.determineRedirection(driver.top(),
                new PackageRedirectionHelperProps(false, false, false, false, false, null, null, null, "store", null, null), "assistant_video", null);
        assertTrue(driver.runUntil(screen -> screen instanceof VideoActivity, Duration.ofSeconds(10)));
        return driver;
    }
}
