package gr.dorvovik.whatsup.privacySettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.LoggedInUser.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.chat.util.DeepLinkHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.HomeActivity;
import server.StandInServer;
import start.AppDriver;
import start.FreshProcess;
import start.LoggedInUser;

/**
 * The privacy settings as home's side menu opens them: each choice shows with a size and its label, and so do
 * the personal profile's consents. Opened again: a consent changed and the advertising contact, saved on the server
 * and read back after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    /**
     * Set in logIn before each test and stopped in stopServer after it; consent and LoggedInUser
     * both talk to it.
     */
    private StandInServer server;
    /**
     * The signed-in session; consent uses it to call the server directly and read back what the
     * screens saved.
     */
    private LoggedInUser user;

    @Before
    public void logIn() throws Exception {
        // The server must exist before the user, because LoggedInUser is built on it.
        server = StandInServer.start(0).useForApp();
        user = new LoggedInUser(server, "6900000001");
    }

    @After
    public void stopServer() {
        // As an @After method this runs even when a test fails, so the next test can start its own
        // server.
        server.stop();
    }

    /**
     * 6900000001 has refused all but the processing of its data and the keeping of its profile: Save waits for a change.
     * A consent changed, and who may contact the user for advertising, are saved on the server and read back after the
     * app starts again.
     */
    @Test
    public void aChangedConsentAndTheAdvertisingContactAreSavedAndReadBackAfterARestart() {
        PrivacySettingsActivity screen = open();
        screen.findViewById(R.id.privacy_personal_profile_button).performClick();
        waitFor(() -> screen.findViewById(R.id.section_1_button_1) != null);
        View save = screen.findViewById(R.id.accept_button);
        // Save starts unclickable because nothing is changed yet; the test relies on this to show
        // that the two clicks below are what enable it.
        assertFalse(save.isClickable());
        screen.findViewById(R.id.section_1_button_1).performClick();
        screen.findViewById(R.id.section_2_button_1).performClick();
        // The && stops at an unclickable button, so performClick runs only once save is enabled;
        // it returns true only when a click listener ran.
        assertTrue(save.isClickable() && save.performClick());

        // Saving reaches the server asynchronously, so the first consent is polled; the other two
        // are read once it has arrived.
        waitFor(() -> "Y".equals(consent("PERSONALIZEDSERVICE")));
        assertEquals("N", consent("PERSONALIZEDADVERTISEMENT"));
        assertEquals("Y", consent("PROFILEPRESERVATION"));

        // A fresh activity, so the contact choice opens from the settings list and not from the
        // personal profile left open above.
        PrivacySettingsActivity contact = open();
        contact.findViewById(R.id.privacy_ad_contact_button).performClick();
        // A height above zero waits for layout, not just inflation, since findViewById can find a
        // view before it is measured.
        waitFor(() -> contact.findViewById(R.id.selection_2) != null && contact.findViewById(R.id.selection_2).getHeight() > 0);
        // None is saved yet: no choice is ticked.
        for (int tick : new int[] {R.id.selection_1_checked, R.id.selection_2_checked, R.id.selection_3_checked}) {
            assertFalse(contact.findViewById(tick).isShown());
        }
        contact.findViewById(R.id.selection_2).performClick();
        View send = contact.findViewById(R.id.accept_button);
        assertTrue(send.isClickable() && send.performClick());
        // The server stores the second choice as FROM_DORVOVIK under REGISTER11, so the poll ends
        // only once the send has landed.
        waitFor(() -> "FROM_DORVOVIK".equals(consent("REGISTER11")));

        // The app starts again (its session kept), and the screens read the choices from the server.
        FreshProcess.forgetSession();
        AppDriver restart = new AppDriver(null);
        restart.launch();
        // A whole app start runs before home shows, hence the longer wait.
        restart.await(top -> top instanceof HomeActivity, Duration.ofSeconds(60));
        PrivacySettingsActivity again = open();
        again.findViewById(R.id.privacy_personal_profile_button).performClick();
        waitFor(() -> again.findViewById(R.id.section_1_checkbox_1) != null
                && again.findViewById(R.id.section_1_checkbox_1).getVisibility() == View.VISIBLE);
        // After the restart the first checkbox shows and the second is gone, which is the saved
        // consent read back from the server.
        assertEquals(View.GONE, again.findViewById(R.id.section_1_checkbox_2).getVisibility());
        PrivacySettingsActivity contactAgain = open();
        contactAgain.findViewById(R.id.privacy_ad_contact_button).performClick();
        waitFor(() -> contactAgain.findViewById(R.id.selection_2_checked) != null
                && contactAgain.findViewById(R.id.selection_2_checked).getVisibility() == View.VISIBLE);
        // Only the second choice is ticked; the first stays gone.
        assertEquals(View.GONE, contactAgain.findViewById(R.id.selection_1_checked).getVisibility());
    }

    @Test
    public void theSideMenuOpensThemWithEachChoiceShownAndLabelled() {
        HomeActivity home = LoggedInUser.home();
        // Clearing first means the Intent captured below is the one the menu item starts, not one
        // left over from home's own start.
        shadowOf(home).clearNextStartedActivities();
        AppDriver.view(home, "burger_menu_notifications").performClick();
        View item = AppDriver.view(home, "security_selections_item");
        waitFor(item::isShown);
        item.performClick();
        // The menu item starts the activity later on the looper, so the test peeks until it
        // appears; getNextStartedActivity then takes that Intent to build the screen.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        PrivacySettingsActivity screen = Robolectric.buildActivity(PrivacySettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> screen.findViewById(R.id.moments_consent_button) != null && screen.findViewById(R.id.moments_consent_button).getHeight() > 0);

        int[] choices = {R.id.privacy_personal_profile_button, R.id.privacy_ad_contact_button, R.id.privacy_trackers_button,
                R.id.privacy_location_button, R.id.privacy_protection_button, R.id.privacy_terms_button, R.id.moments_consent_button};
        for (int choice : choices) {
            View shown = screen.findViewById(choice);
            // The resource name is the failure message, so a failure names which choice is hidden
            // or has zero size.
            assertTrue(shown.getResources().getResourceName(choice), shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        assertEquals("Personal profile", label(screen, R.id.privacy_personal_profile_button_text));
        assertEquals("Moments terms", label(screen, R.id.moments_consent_button_text));

        screen.findViewById(R.id.privacy_personal_profile_button).performClick();
        waitFor(() -> screen.findViewById(R.id.section_1_button_1) != null && screen.findViewById(R.id.section_1_button_1).getHeight() > 0);
        assertTrue(screen.findViewById(R.id.section_1_button_1).getWidth() > 0);
        assertEquals("I agree to get offers picked for me", label(screen, R.id.section_1_button_1_text));
        View save = screen.findViewById(R.id.accept_button);
        assertTrue(save.getWidth() > 0 && AppDriver.texts(save).contains("Continue"));
    }

    /** The advertising contact's link opens that choice over the settings; back from it shows the settings' list. */
    @Test
    public void backFromTheAdvertisingContactsLinkShowsTheSettingsList() {
        HomeActivity home = LoggedInUser.home();
        shadowOf(home).clearNextStartedActivities();
        // The helper is built only for what its constructor does with the link: it starts the
        // settings activity, whose Intent is taken on the next line.
        new DeepLinkHelper(new WeakReference<>(home), new Intent(Intent.ACTION_VIEW), Uri.parse("whatsup://addContact"), "push", false);
        PrivacySettingsActivity screen = Robolectric.buildActivity(PrivacySettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> screen.findViewById(R.id.selection_2) != null && screen.findViewById(R.id.selection_2).isShown());
        screen.onBackPressed();
        waitFor(() -> screen.findViewById(R.id.privacy_ad_contact_button) != null && screen.findViewById(R.id.privacy_ad_contact_button).isShown());
        // Either outcome passes: the choice's view removed (null) or still present but hidden.
        assertTrue(screen.findViewById(R.id.selection_2) == null || !screen.findViewById(R.id.selection_2).isShown());
    }

    private static String label(PrivacySettingsActivity screen, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Each call builds a new activity and returns it once the list's first button exists.
     */
    private PrivacySettingsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacySettingsActivity.class);
        ActivityController<PrivacySettingsActivity> controller = Robolectric.buildActivity(PrivacySettingsActivity.class, intent).setup();
        waitFor(() -> controller.get().findViewById(R.id.privacy_personal_profile_button) != null);
        return controller.get();
    }

    private String consent(String name) {
        com.google.gson.JsonElement attribute;
        try {
            attribute = user.call("RETRIEVECONSENT").getAsJsonObject("TSOattributes").get("attribute");
        } catch (java.io.IOException e) {
            // Wrapped unchecked so callers can use consent inside waitFor lambdas without
            // declaring IOException.
            throw new AssertionError(e);
        }
        // The attribute may arrive as a single object or as an array, so one object is wrapped in
        // a one-element list; e.g. {"@name":"REGISTER11","@value":"FROM_DORVOVIK"} yields
        // FROM_DORVOVIK for REGISTER11.
        for (com.google.gson.JsonElement each : attribute.isJsonArray() ? attribute.getAsJsonArray() : java.util.List.of(attribute)) {
            if (each.getAsJsonObject().get("@name").getAsString().equals(name)) {
                return each.getAsJsonObject().get("@value").getAsString();
            }
        }
        return null;
    }
}
