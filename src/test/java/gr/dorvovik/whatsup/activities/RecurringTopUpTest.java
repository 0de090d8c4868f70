package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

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
 * profile's cards: its details show the card's top-up, and stopping or changing it reaches the server.
 * A new one is set up from home's Top up.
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
        AppDriver driver = openTopUpDetails();
        assertTrue(AppDriver.texts(driver.top().findViewById(R.id.disable_button)).contains("Deactivate"));
        assertTrue(driver.top().findViewById(R.id.disable_button).performClick());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tour_button).performClick()); // the confirmation's Continue
        driver.await(top -> top instanceof NativePaymentReceiptActivity, Duration.ofSeconds(15));
        assertFalse(user.call("RECURRINGPAYMENTINFO").toString().contains("R1001"));
    }

    /** The card's top-up on day 15 changed from its details to day 20: the server keeps the new day. */
    @Test
    public void aSavedCardsAutomaticTopUpChangesItsDay() throws IOException {
        LoggedInUser user = new LoggedInUser(server, "6900000001");
        AppDriver driver = openTopUpDetails();
        assertTrue(driver.top().findViewById(R.id.change_button).performClick());
        driver.await(top -> top instanceof NativePaymentMainActivity && AppDriver.texts(top.findViewById(R.id.selected_date_text)).contains("15"), Duration.ofSeconds(15));
        pickDay(driver.top(), 20);
        assertTrue(driver.top().findViewById(R.id.continue_button).performClick());
        driver.await(top -> top instanceof NativePaymentReceiptActivity, Duration.ofSeconds(15));
        assertTrue(user.call("RECURRINGPAYMENTINFO").toString().contains("{\"@name\":\"recurringDate\",\"@value\":\"20\"}"));
    }

    /**
     * Home's Top up, then its automatic top-up, set up by a line on plan 5 for another line: its plan's amounts, a day,
     * the terms, then the card, which the stand-in bank leaves unpaid.
     */
    @Test
    public void anAutomaticTopUpForAnotherLineEndsInTheBanksUnpaidRefusal() throws IOException {
        new LoggedInUser(server, "6900000003");
        HomeActivity home = LoggedInUser.home();
        shadowOf(home).clearNextStartedActivities();
        assertTrue(AppDriver.view(home, "recharge_button").performClick());
        LoggedInUser.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        shadowOf(home).getNextStartedActivityForResult();
        AppDriver driver = new AppDriver(null);
        driver.launch(shadowOf(home).getNextStartedActivity());
        driver.await(top -> AppDriver.texts(top.getWindow().getDecorView()).contains("Automatic top-up"), Duration.ofSeconds(15));
        assertTrue(AppDriver.tap(driver.top().getWindow().getDecorView(), "Automatic top-up"));
        driver.await(top -> top instanceof WhatsNewGenericPackageActivity, Duration.ofSeconds(15));
        ((androidx.viewpager.widget.ViewPager) AppDriver.view(driver.top(), "whatsNewViewPager")).setCurrentItem(1); // the intro's last page
        assertTrue(AppDriver.tap(driver.top().getWindow().getDecorView(), "Continue"));
        driver.await(top -> top instanceof NativePaymentMainActivity && AppDriver.texts(top.findViewById(R.id.listView_amounts)).contains("20€"), Duration.ofSeconds(15));
        List<String> choices = AppDriver.texts(driver.top().getWindow().getDecorView());
        assertTrue(choices.contains("Card") && !choices.contains("New card") && choices.stream().noneMatch(text -> text.contains("PayPal"))); // one row, without PayPal
        ((android.widget.TextView) driver.top().findViewById(R.id.top_up_msisdn_number_text)).setText("6900000002");
        pickDay(driver.top(), 10);
        assertTrue(driver.top().findViewById(R.id.continue_button).performClick());
        driver.await(top -> top instanceof RecurringDetailsActivity && top.findViewById(R.id.terms_layout_main).isShown(), Duration.ofSeconds(15));
        assertFalse(driver.top().findViewById(R.id.submit_button).isEnabled()); // until the terms are ticked
        assertTrue(driver.top().findViewById(R.id.terms_layout_main).performClick());
        assertTrue(driver.top().findViewById(R.id.submit_button).isEnabled());
        assertTrue(driver.top().findViewById(R.id.submit_button).performClick());
        String refusal = driver.top().getString(R.string.try_again_later);
        driver.await(top -> top instanceof NativePaymentCardActivity && ShadowDialog.getLatestDialog().isShowing() && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(refusal), Duration.ofSeconds(15));
    }

    /** The automatic top-up's day, chosen from the day button's picker. */
    private static void pickDay(android.app.Activity payment, int day) {
        assertTrue(payment.findViewById(R.id.select_date_button).performClick());
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((com.shawnlin.numberpicker.NumberPicker) picker.findViewById(R.id.number_picker)).setValue(day - 1);
        assertTrue(picker.findViewById(R.id.select_button_text).performClick());
    }

    /** The profile's Edit, then the saved card's automatic top-up: its details. */
    private static AppDriver openTopUpDetails() {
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
        return driver;
    }
}
