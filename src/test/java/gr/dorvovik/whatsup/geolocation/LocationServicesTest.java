package gr.dorvovik.whatsup.geolocation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/** The location choices that privacy settings open: free data near you, and deals near you. */
@RunWith(RobolectricTestRunner.class)
public class LocationServicesTest {

    private StandInServer server;
    private LoggedInUser user;

    @Before
    public void logIn() throws IOException {
        server = StandInServer.start(0).useForApp();
        user = new LoggedInUser(server, "6900000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void freeDataNearYouIsChosenByItsYesAndSaved() {
        // As privacy settings' location item opens it.
        Intent intent = new Intent(LoggedInUser.home(), LocationServicesSelectionActivity.class).putExtra("redirectFromPrivacy", true);
        Activity screen = new AppDriver(null).launch(intent);

        View yes = screen.findViewById(R.id.geo_accept_item);
        // Waits until the yes item has been laid out with a nonzero size, so the text and click
        // checks below run against a drawn view.
        LoggedInUser.waitFor(() -> yes.getWidth() > 0 && yes.getHeight() > 0);
        assertTrue(AppDriver.texts(yes).toString(), AppDriver.texts(yes).contains(screen.getString(R.string.yes_button)));
        // The && means save is clicked only when the yes click was handled by a listener.
        assertTrue(yes.performClick() && screen.findViewById(R.id.privacy_save_changes_button).performClick());
        LoggedInUser.waitFor(() -> consent().equals("true"));
    }

    private String consent() {
        try {
            for (com.google.gson.JsonElement attribute : user.call("RETRIEVECONSENT").getAsJsonObject("TSOattributes").getAsJsonArray("attribute")) {
                if (attribute.getAsJsonObject().get("@name").getAsString().equals("GEO_CONSENT")) {
                    return attribute.getAsJsonObject().get("@value").getAsString();
                }
            }
            // An empty result when no GEO_CONSENT attribute is listed keeps the wait polling
            // rather than failing at once.
            return "";
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
