package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util3.AppHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.UserProfileActivity;
import server.StandInServer;

/** The consent terms that the start asks the user to accept. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTermsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * 6900000015 has given no consents yet. Once the line is introduced to its ID (as the profile does), the next
     * start asks for the consent terms:
     * their Accept shows with its label, and leads on to the consent choices.
     */
    @Test
    public void theTermsAreAcceptedByAnAcceptButtonThatShowsItsLabel() throws IOException {
        introduced();

        int[] size = new int[2];
        String[] label = new String[1];
        AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000015", null)
                .on("ConsentTermsActivity", screen -> {
                    View accept = screen.findViewById(R.id.toolbar_accept_button);
                    size[0] = accept.getWidth();
                    size[1] = accept.getHeight();
                    label[0] = ((TextView) accept.findViewById(R.id.toolbar_accept_text)).getText().toString();
                    return StartApp.click(screen, "toolbar_accept_button");
                });
        driver.launch();

        driver.await(top -> top != null && top.getClass().getSimpleName().equals("HomeActivity"), Duration.ofSeconds(60));
        assertTrue(driver.seen().toString(), driver.seen().contains("ConsentTermsChoicesActivity"));
        assertTrue(size[0] > 0 && size[1] > 0);
        assertEquals("Accept", label[0]);
    }

    /**
     * Refusing every choice ("I do not agree to any of the above", and the profile not kept) asks for confirmation in a
     * dialog over the choices; its right button saves the choices on the server.
     */
    @Test
    public void refusedChoicesAreSavedOnceTheDialogIsConfirmed() throws IOException {
        LoggedInUser user = introduced();
        AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000015", null)
                .on("ConsentTermsChoicesActivity", screen -> AppDriver.tap(screen.getWindow().getDecorView(), "I do not agree to any of the above")
                        && AppDriver.tap(screen.getWindow().getDecorView(), "I do not agree that my profile is kept")
                        && StartApp.click(screen, "agree_button"));
        driver.launch();
        driver.await(top -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Offers and ads picked for you"), Duration.ofSeconds(60));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.tap(dialog.getWindow().getDecorView(), "Exit"));

        driver.await(top -> top != null && top.getClass().getSimpleName().equals("HomeActivity"), Duration.ofSeconds(60));
        String consents = user.call("RETRIEVECONSENT").toString();
        assertTrue(consents, consents.contains("{\"@name\":\"PERSONALIZEDADVERTISEMENT\",\"@value\":\"N\"}")
                && consents.contains("{\"@name\":\"PERSONALIZEDSERVICE\",\"@value\":\"N\"}"));
    }

    /** Closing the consent terms goes on to home, and a new start soon after does not ask for them again. */
    @Test
    public void closingTheTermsGoesHomeAndTheNextStartDoesNotAskAgain() throws IOException {
        introduced();
        AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000015", null)
                .on("ConsentTermsActivity", screen -> StartApp.click(screen, "toolbar_back_button"));
        driver.launch();
        driver.await(top -> top != null && top.getClass().getSimpleName().equals("HomeActivity"), Duration.ofSeconds(60));

        AppDriver again = StartApp.user(new AppDriver(null), server, "6900000015", null);
        again.launch();
        again.await(top -> top != null && top.getClass().getSimpleName().equals("HomeActivity"), Duration.ofSeconds(60));
        assertFalse(again.seen().toString(), again.seen().contains("ConsentTermsActivity"));
    }

    /** 6900000015 logged in and introduced to its ID, as the profile does: the next start asks for the consent terms. */
    private LoggedInUser introduced() throws IOException {
        LoggedInUser user = new LoggedInUser(server, "6900000015");
        AppDriver profile = new AppDriver(null);
        profile.launch(new Intent(LoggedInUser.home(), UserProfileActivity.class));
        profile.await(top -> AppHelper.isDataLoaded(), Duration.ofSeconds(15));
        return user;
    }
}
