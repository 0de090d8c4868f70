package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import app.util3.AppHelper;
import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/**
 * The automatic top-up of a saved card (the store's "recurringTopUp" package), opened from the
 * profile's cards: its details show the card's top-up, and stopping it ends it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecurringTopUpTest {

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aSavedCardsAutomaticTopUpIsStoppedFromItsDetails() throws IOException {
        LoggedInUser user = new LoggedInUser(server, "6900000001");
        AppDriver driver = new AppDriver(null);
        // The profile's first opening introduces the line to its ID; opened again, it loads the saved cards.
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class));
        driver.await(top -> AppDriver.texts(top.getWindow().getDecorView()).contains("Eleni") && AppHelper.isDataLoaded(), Duration.ofSeconds(15));
        driver.top().finish();
        // Its cards and addresses answer in either order, and the cards are listed only when they come first; its Edit
        // button lists them once loaded.
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class));
        driver.await(top -> AppDriver.view(top, "edit_info_button") != null && AppDriver.texts(AppDriver.view(top, "edit_info_button")).contains("Edit") && AppConfigStore.getInstance().getObritecInfo() != null, Duration.ofSeconds(15));
        assertTrue(AppDriver.view(driver.top(), "edit_info_button").performClick());
        driver.await(top -> top instanceof UserProfileEditInfoActivity && top.findViewById(R.id.recurring_body) != null, Duration.ofSeconds(15));
        assertTrue(driver.top().findViewById(R.id.recurring_body).performClick());

        driver.await(top -> top instanceof RecurringDetailsActivity && AppDriver.texts(top.getWindow().getDecorView()).contains("411111******1111"), Duration.ofSeconds(15));
        assertTrue(AppDriver.texts(driver.top().findViewById(R.id.disable_button)).contains("Deactivate"));
        assertTrue(driver.top().findViewById(R.id.disable_button).performClick());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tour_button).performClick()); // the confirmation's Continue
        driver.await(top -> top instanceof NativePaymentReceiptActivity, Duration.ofSeconds(15));
        assertFalse(user.call("RECURRINGPAYMENTINFO").toString().contains("R1001"));
    }
}
