package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.ConsentTermsActivity;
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
     * 6900000015 has given no consents yet: the start that logs it in asks for the consent terms, whose Accept shows
     * with its label and leads on to the consent choices.
     */
    @Test
    public void theTermsAreAcceptedByAnAcceptButtonThatShowsItsLabel() {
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
        String consents = new LoggedInUser(server, "6900000015").call("RETRIEVECONSENT").toString();
        assertTrue(consents, consents.contains("{\"@name\":\"PERSONALIZEDADVERTISEMENT\",\"@value\":\"N\"}")
                && consents.contains("{\"@name\":\"PERSONALIZEDSERVICE\",\"@value\":\"N\"}"));
    }

    /**
     * 6900000015 has given no consents yet: logging in from the launcher, it is asked for them at that first start. Closing
     * them goes on to home, and a new start soon after does not ask for them again.
     */
    @Test
    public void closingTheTermsGoesHomeAndTheNextStartDoesNotAskAgain() {
        AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000015", null)
                .on("ConsentTermsActivity", screen -> StartApp.click(screen, "toolbar_back_button"));
        driver.launch();
        driver.await(top -> top != null && top.getClass().getSimpleName().equals("HomeActivity"), Duration.ofSeconds(60));
        assertTrue(driver.seen().toString(), driver.seen().containsAll(List.of("AskVerificationCodeActivity", "ConsentTermsActivity")));

        FreshProcess.forgetSession();
        AppDriver again = StartApp.user(new AppDriver(null), server, "6900000015", null);
        again.launch();
        again.await(top -> top != null && top.getClass().getSimpleName().equals("HomeActivity"), Duration.ofSeconds(60));
        assertFalse(again.seen().toString(), again.seen().contains("ConsentTermsActivity"));
    }

    /** The consent terms, opened as the start opens them, still load their page when the system recreates them (a turn, a restored process). */
    @Test
    public void theRecreatedTermsLoadTheirPageAgain() {
        ActivityController<ConsentTermsActivity> terms = Robolectric.buildActivity(ConsentTermsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsentTermsActivity.class)).setup();
        String page = Shadows.shadowOf((WebView) terms.get().findViewById(R.id.webView)).getLastLoadedUrl();
        terms.recreate();
        assertTrue(page, page.endsWith("consentTerms_en.html"));
        assertEquals(page, Shadows.shadowOf((WebView) terms.get().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
