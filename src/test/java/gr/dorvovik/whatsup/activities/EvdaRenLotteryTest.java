/*
 * Drives the reload-code flows through AppDriver: on registers a handler per activity simple name,
 * which acts on that screen while it is on top, runUntil waits for a condition and returns whether
 * it held, and seen lists the screens visited. A server is started before each test along with the
 * app's providers, and tests sign in either with logIn or with LoggedInUser. clickRow and
 * clickText search a view tree and click a list row or the clickable ancestor of a text; clickRow
 * is package-visible so other tests can use it.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfigStore;
import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

@RunWith(RobolectricTestRunner.class)
public class EvdaRenLotteryTest {

    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0).useForApp();
        AppDriver.startProviders(RuntimeEnvironment.getApplication());
    }

    /**
     * Besides signing in with the server, this puts the same number into AppConfigStore's
     * singleton.
     */
    private void logIn() {
        AppDriver.signIn(server, "6900000001");
        AppConfigStore.getInstance().setMsisdn("6900000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aReloadCodeDrawsGiftsAndTheChosenOneIsGranted() {
        logIn();
        // The code row is picked by its text, while the gift handler passes null and so takes the
        // first row.
        AppDriver driver = new AppDriver(System.out)
                .on("EvdaRenActivity", screen -> clickRow(screen, R.id.noScrollableListView_reload_codes, "30517"))
                .on("EvdaRenChooseCommonGiftActivity", screen -> clickRow(screen, R.id.nonScrollListView_gifts, null));
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), EvdaRenActivity.class));

        // Using seen() as the message shows the path taken if the wait times out.
        assertTrue(driver.seen().toString(), driver.runUntil(screen -> screen instanceof EvdaRenFinalScreenActivity, Duration.ofSeconds(15)));
        // Matching the exact list also proves that no other screen opened between these three.
        assertEquals("[EvdaRenActivity, EvdaRenChooseCommonGiftActivity, EvdaRenFinalScreenActivity]", driver.seen().toString());
    }

    /** The renew link, after the start has loaded the store: the payment screen opens with the store's top-up package. */
    @Test
    public void theRenewLinkOpensThePaymentScreenWithTheTopUpPackage() throws IOException {
        new LoggedInUser(server, "6900000001");
        AppDriver driver = new AppDriver(System.out).on("EvdaRenActivity", screen -> screen.findViewById(R.id.renew_link_title).performClick());
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), EvdaRenActivity.class));
        // The text check makes the wait last until the payment screen shows its payment options,
        // not just until it opens.
        assertTrue(driver.seen().toString(), driver.runUntil(screen -> screen instanceof NativePaymentMainActivity
                && AppDriver.texts(screen.getWindow().getDecorView()).contains("Card or PayPal"), Duration.ofSeconds(15)));
    }

    @Test
    public void theFriendsCodeCanBeSentOnlyOnceItHasFiveCharacters() {
        logIn();
        Activity screen = new AppDriver(System.out).launch(new Intent(RuntimeEnvironment.getApplication(), EvdaRenForOtherActivity.class));
        TextView code = screen.findViewById(R.id.reload_it_code_field);
        View send = screen.findViewById(R.id.continue_button);
        // Appended one character at a time so the field reformats as it would while typing: four
        // digits read "123 4", with a space after the third.
        for (char c : "1234".toCharArray()) {
            code.append(String.valueOf(c));
        }
        assertEquals("123 4", code.getText().toString());
        // Four characters leave send disabled, and the fifth enables it.
        assertFalse(send.isEnabled());
        code.append("5");
        assertTrue(send.isEnabled());
    }

    /** A friend on the network chosen from the phone's contacts, and a code that is not one of the friend's: the refusal's own text shows. */
    @Test
    public void aFriendsWrongCodeShowsTheRefusal() throws IOException {
        // MyCommunityTest's AddressBook supplies the contacts, and the granted permission lets the
        // friend picker read them.
        Robolectric.setupContentProvider(MyCommunityTest.AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        new LoggedInUser(server, "6900000001");
        AppDriver driver = new AppDriver(System.out)
                .on("EvdaRenActivity", screen -> screen.findViewById(R.id.reload_it_friend_button).performClick())
                .on("ChooseFriendsActivity", screen -> clickText(screen.getWindow().getDecorView(), "Nikos"))
                .on("EvdaRenForOtherActivity", screen -> {
                    TextView code = screen.findViewById(R.id.reload_it_code_field);
                    // While the field cannot take focus, the handler clicks add and returns false,
                    // so typing and sending happen only on a later call, once the field is
                    // focusable.
                    if (!code.isFocusable()) {
                        screen.findViewById(R.id.add_button).performClick();
                        return false;
                    }
                    // Five characters enable the continue button; the server then refuses this
                    // code for the chosen number.
                    code.append("99999");
                    return screen.findViewById(R.id.continue_button).performClick();
                });
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), EvdaRenActivity.class));

        // getLatestDialog is null until some dialog has opened, so it is checked before isShowing
        // and before its texts are read.
        boolean refused = driver.runUntil(screen -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This is not a Reload It code of this number, or it has been used."),
                Duration.ofSeconds(20));
        assertTrue(driver.seen().toString(), refused);
        // After the refusal, the user is still on the code screen.
        assertTrue(driver.top() instanceof EvdaRenForOtherActivity);
    }

    /** Clicks the view that handles clicks around the first text view that shows the text. */
    private static boolean clickText(View view, String text) {
        // isShown keeps text in hidden views from matching.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            // Climbs to the nearest ancestor with a click listener; if none has one, the climb
            // stops at the root view, whose performClick returns false.
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // If the click does not take, false goes back up and the caller's loop goes on to the
            // next siblings.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth-first in index order, so the first match in that order
            // is clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the list's row that shows the text (the first row for null), once the list has rows. */
    static boolean clickRow(Activity screen, int listId, String text) {
        ViewGroup list = screen.findViewById(listId);
        // Checking list != null in the loop condition makes a missing list return false, just as
        // an empty one does.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // texts(row) collects every text under the row, so the wanted text can sit in any of
            // the row's children.
            if (text == null || AppDriver.texts(row).contains(text)) {
                return row.performClick();
            }
        }
        return false;
    }
}
