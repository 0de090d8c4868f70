package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfigStore;
import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.AppDriver;
import start.StartApp;

/** The subscriber's saved cards in the profile: listed as the server keeps them, and one deleted. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {

    private static final String CARD = "411111******1111";

    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSavedCardIsListedAndDeleted() {
        AppDriver driver = StartApp.user(new AppDriver(System.out), server, "6900000001", null)
                // The profile answers its cards and addresses in either order (it lists the cards only if they come first):
                // Edit, once the cards have come.
                .on("UserProfileActivity", screen -> AppConfigStore.getInstance().getObritecInfo() != null && !AppConfigStore.getInstance().getObritecInfo().isEmpty()
                        && AppDriver.view(screen, "edit_info_button") != null && AppDriver.view(screen, "edit_info_button").isShown()
                        && AppDriver.view(screen, "edit_info_button").performClick())
                .on("UserProfileEditInfoActivity", screen -> shows(screen, CARD) && AppDriver.view(screen, "delete_image").performClick()
                        && ShadowDialog.getLatestDialog().findViewById(R.id.tour_button).performClick());
        driver.launch();
        driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));

        // The first opening introduces the line to the server (the profile's details, no cards yet); the user closes it.
        Activity profile = driver.launch(new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class));
        driver.await(screen -> shows(screen, "6900000001"), Duration.ofSeconds(20));
        AppDriver.view(profile, "close_button_wrapper").performClick();
        driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(5));

        driver.launch(new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class));
        driver.await(screen -> screen instanceof UserProfileEditInfoActivity, Duration.ofSeconds(20));
        // With its one card deleted the list is left, and the profile reloads the cards: none.
        driver.await(screen -> screen instanceof UserProfileActivity && !AppDriver.view(screen, "card_info_layout").isShown(), Duration.ofSeconds(20));
        assertFalse(shows(driver.top(), CARD));
    }

    static boolean shows(Activity screen, String text) {
        return AppDriver.texts(screen.getWindow().getDecorView()).contains(text);
    }
}
