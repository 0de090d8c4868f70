package gr.dorvovik.whatsup.privacySettings.ui;

import static org.junit.Assert.assertEquals;
import static start.LoggedInUser.waitFor;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.LoggedInUser;

/** The privacy settings as the deep link opens them: a consent changed, saved on the server and read back. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    private StandInServer server;
    private LoggedInUser user;

    @Before
    public void logIn() throws Exception {
        server = StandInServer.start(0).useForApp();
        user = new LoggedInUser(server, "6900000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void personalProfileConsentIsSavedAndReadBack() {
        PrivacySettingsActivity screen = open();
        screen.findViewById(R.id.privacy_personal_profile_button).performClick();
        waitFor(() -> screen.findViewById(R.id.section_1_button_1) != null);
        screen.findViewById(R.id.section_1_button_1).performClick();
        screen.findViewById(R.id.section_2_button_1).performClick();
        screen.findViewById(R.id.accept_button).performClick();

        waitFor(() -> "Y".equals(consent("PERSONALIZEDSERVICE")));
        assertEquals("N", consent("PERSONALIZEDADVERTISEMENT"));
        assertEquals("Y", consent("PROFILEPRESERVATION"));

        // A later visit reads the choice back from the server.
        app.config.AppConfigStore.getInstance().setTrafficTime(0L);
        PrivacySettingsActivity again = open();
        again.findViewById(R.id.privacy_personal_profile_button).performClick();
        waitFor(() -> again.findViewById(R.id.section_1_checkbox_1) != null
                && again.findViewById(R.id.section_1_checkbox_1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.section_1_checkbox_2).getVisibility());
    }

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
            throw new AssertionError(e);
        }
        for (com.google.gson.JsonElement each : attribute.isJsonArray() ? attribute.getAsJsonArray() : java.util.List.of(attribute)) {
            if (each.getAsJsonObject().get("@name").getAsString().equals(name)) {
                return each.getAsJsonObject().get("@value").getAsString();
            }
        }
        return null;
    }
}
