package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import gr.dorvovik.whatsup.models.DealsForYouCustomButtonModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import server.StandInServer;
import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class DealsForYouCodeTest {

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
        AppDriver.startProviders(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The offer as the experiences tab hands it on when tapped. */
    private AppDriver openOffer(String msisdn) {
        AppDriver.signIn(server, msisdn);
        ExperiencesModel offer = new ExperiencesModel();
        offer.setId(1);
        offer.setTitle("Cinema 1+1");
        offer.setCustomButton(new DealsForYouCustomButtonModel());
        // A sticky post keeps this offer as the bus's latest event of its type, so the details
        // screen receives it even though it registers after launch.
        EventBus.getDefault().postSticky(offer);
        // The handler is true only if both clicks happen; && stops at the first false, so OK is
        // never pressed without a dialog.
        AppDriver driver = new AppDriver(System.out)
                .on("DealsForYouOfferDetailsActivity", screen -> screen.findViewById(gr.dorvovik.whatsup.R.id.code_button).performClick()
                        && clickInDialog("OK"));
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), DealsForYouOfferDetailsActivity.class));
        return driver;
    }

    /** The code is shown, and the balance paid the configuration's price that the dialog states (1,00 €). */
    @Test
    public void theCodeTakenForAnOfferIsShown() {
        AppDriver driver = openOffer("6900000001");
        // Only the codes screen showing a text that starts with "D4U" ends the run. driver.seen()
        // lists the screens visited and serves as the failure message.
        assertTrue(driver.seen().toString(), driver.runUntil(screen -> screen instanceof DealsForYouCodesActivity
                && AppDriver.texts(screen.getWindow().getDecorView()).stream().anyMatch(text -> text.startsWith("D4U")), Duration.ofSeconds(15)));
        // The balance string uses a dot, while the dialog states the price with a decimal comma.
        assertEquals("11.50", StoreJobsTest.account().getBalance());
    }

    @Test
    public void noCodeIsGivenPastTheLimitOfLiveCodes() {
        AppDriver driver = openOffer("6900000001");
        assertTrue(driver.runUntil(screen -> screen instanceof DealsForYouCodesActivity, Duration.ofSeconds(15)));
        // the number held one code; the second came with the offer, the third now, and the fourth is past the limit of three
        for (int taken = 0; taken < 2; taken++) {
            // Each pass asks for another code and confirms it. runUntil with a condition that is
            // never true just lets the app run for two seconds.
            driver.top().findViewById(gr.dorvovik.whatsup.R.id.get_code_button).performClick();
            assertTrue(clickInDialog("OK"));
            driver.runUntil(screen -> false, Duration.ofSeconds(2));
        }
        // After the two extra requests, the latest dialog must be open and show the
        // sth_gone_wrong_title text.
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertTrue(AppDriver.texts(refusal.getWindow().getDecorView()).contains(driver.top().getString(gr.dorvovik.whatsup.R.string.sth_gone_wrong_title)));
    }

    /** An id that another screen left on the bus, whose offer is no longer stored, gives way to the offer tapped. */
    @Test
    public void theOfferTappedOpensPastAStaleIdOnTheBus() {
        // The default bus is shared by the whole process, so the finally block removes the sticky
        // String to keep "999" from reaching later tests.
        EventBus.getDefault().postSticky("999");
        try {
            AppDriver driver = openOffer("6900000001");
            assertTrue(driver.seen().toString(), driver.runUntil(screen -> screen instanceof DealsForYouCodesActivity, Duration.ofSeconds(15)));
        } finally {
            EventBus.getDefault().removeStickyEvent(String.class);
        }
    }

    /** Clicks the button of the shown dialog that reads the text. */
    static boolean clickInDialog(String text) {
        // getLatestDialog can return null or a dismissed dialog, which is why isShowing is
        // checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && click(dialog.getWindow().getDecorView(), text);
    }

    public static boolean click(View view, String text) {
        // contentEquals needs the whole text to match. From the matching view it walks up the
        // parents and clicks the first view with a listener. A match with no clickable ancestor
        // falls through and the search goes on.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        // The search is depth-first and stops at the first successful click, so at most one view
        // is clicked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Returns false when no view here shows the text with a clickable ancestor.
        return false;
    }
}
