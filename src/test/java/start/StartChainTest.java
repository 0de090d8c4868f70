/*
 * Robolectric tests that launch the app from the launcher and follow it screen by screen, checking
 * which activities appeared, by simple class name, and what text the last screen shows. Before
 * each test a StandInServer is started and handed to the app through useForApp, and after the test
 * it is stopped. Each test builds an AppDriver, mostly through StartApp.user with MSISDN and an
 * optional code. It may attach an action to a screen with on(), then calls launch and waits on
 * predicates over the top activity. Dialogs are read through ShadowDialog, and the wrong-code
 * message is looked up in the server's error JSON files.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The start from the launcher, as the app chains it: splash, terms, policy, number and code, home. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * The number that every login here uses; the short-code test reads the code sent to it back
     * from server.sms().
     */
    private static final String MSISDN = "6900000001";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, stopped in stopServer, so no server instance is shared
        // between tests.
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The tests compare screens by these names, so renaming an activity breaks their string
     * checks; a missing activity gives null rather than throwing.
     */
    private static String screen(Activity activity) {
        return activity == null ? null : activity.getClass().getSimpleName();
    }

    @Test
    public void newUserLogsInBySmsCodeAndReachesHomeWithItsTabs() {
        // No code is given here, unlike the "000000" of the wrong-code test, and the test expects
        // the login to go through to HomeActivity.
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null);
        driver.launch();

        driver.await(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(60));
        // Only checks that these four screens appeared, not their order or what else was shown.
        assertTrue(driver.seen().containsAll(List.of("MenuTermsAndConditionsActivity", "CookiesConsentActivity", "AskMobileNumberActivity", "AskVerificationCodeActivity")));
        // Texts gathered from the whole view tree of home's window; both tab labels must be among
        // them.
        List<String> texts = AppDriver.texts(driver.top().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Store") && texts.contains("Experiences"));
    }

    @Test
    public void homeAndTheStoreTabShowTheServersBalanceRightAfterTheStart() {
        // The server holds 12.50, 2 GB of internet and 300 minutes for this number.
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null);
        driver.launch();

        driver.await(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(60));
        Activity home = driver.top();
        List<String> shown = AppDriver.texts(home.getWindow().getDecorView());
        // The expected balance line is built from the app's own string resource with 12.50 filled
        // in, so rewording that resource does not break the check.
        assertTrue(shown.toString(), shown.contains(home.getString(gr.dorvovik.whatsup.R.string.renew_card_activity_balance, "12.50"))
                && shown.containsAll(List.of("Internet", "Minutes")));
        // Within the page, not pushed below it.
        assertTrue(AppDriver.view(home, "balance_text").getGlobalVisibleRect(new android.graphics.Rect()));
        // The next check is polled for up to 10 seconds rather than made once, since the tab's
        // header and packages may show only after the tap is handled.
        StartApp.click(home, "store_tab");
        // The store tab's header, and its first category's packages from the catalogue.
        assertTrue(driver.runUntil(top -> AppDriver.texts(top.getWindow().getDecorView()).containsAll(List.of("12.50€", "1GB Internet")), Duration.ofSeconds(10)));
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws IOException {
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, "000000");
        driver.launch();

        // The refusal is expected on the code screen: first wait for that screen, then for a
        // dialog to be showing.
        driver.await(top -> "AskVerificationCodeActivity".equals(screen(top)), Duration.ofSeconds(60));
        driver.runUntil(top -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = String.join(" ", AppDriver.texts(dialog.getWindow().getDecorView()));
        // The message may come from either the English or the default error file, so either one
        // passes.
        assertTrue(shown, shown.contains(refusal("errors_en.json")) || shown.contains(refusal("errors.json")));
        // A refused code leaves the user on the code screen.
        assertEquals("AskVerificationCodeActivity", screen(driver.top()));
    }

    /** A code sent from the keyboard before it is whole is cleared, and the screen stays usable for the whole code. */
    @Test
    public void aShortCodeSentFromTheKeyboardLeavesTheCodeScreenUsable() {
        // The code screen's action types three digits, fewer than a whole code, and sends them
        // with the keyboard's Done action.
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null).on("AskVerificationCodeActivity", screen -> {
            StartApp.type(screen, "editText_number_field", "123");
            ((TextView) AppDriver.view(screen, "editText_number_field")).onEditorAction(EditorInfo.IME_ACTION_DONE);
            return true;
        });
        driver.launch();

        driver.await(top -> "AskVerificationCodeActivity".equals(screen(top)), Duration.ofSeconds(60));
        // A predicate that is never true makes runUntil just let the app run for one second, so
        // the short code has been handled before the checks.
        driver.runUntil(top -> false, Duration.ofSeconds(1));
        Activity code = driver.top();
        // The progress bar must be GONE, so the screen is not left showing a request in progress
        // after the short code.
        assertEquals(View.GONE, AppDriver.view(code, "progressBar").getVisibility());
        // The whole code, taken from the last SMS that the server sent to MSISDN, must then go
        // through to home.
        assertTrue(StartApp.type(code, "editText_number_field", server.sms().lastCodeTo(MSISDN)) && StartApp.click(code, "submit_code_button"));
        driver.await(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(60));
    }

    /** The message that the server's generic errors give for a wrong code (AUTERR03). */
    private static String refusal(String file) throws IOException {
        // The path is relative, so it resolves against the directory that the tests run from; the
        // file is read as UTF-8 JSON.
        JsonObject errors = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/files/MobileAppSecurityProxyConf/app/v10", file)), StandardCharsets.UTF_8)).getAsJsonObject();
        // Returns the message of the first serviceErrors entry whose errorCode is AUTERR03; a file
        // without one fails the test through the AssertionError below.
        for (JsonElement error : errors.getAsJsonArray("serviceErrors")) {
            if (error.getAsJsonObject().get("errorCode").getAsString().equals("AUTERR03")) {
                return error.getAsJsonObject().get("errorMessage").getAsString();
            }
        }
        throw new AssertionError("no AUTERR03 in " + file);
    }

    @Test
    public void lineTheNetworkCannotTellLogsInThreeTimesThenGoesOnInTourMode() {
        // With an operator name set, the test expects the start to skip the number screen: seen()
        // below must hold no AskMobileNumberActivity.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("DORVOVIK");
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null);
        driver.launch();

        // The stand-in network knows no line for a device that never logged in: each 3G login is refused.
        driver.await(top -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(30));
        // Exact order: the dialog comes up right after the cookies screen, with no number or code
        // screen before it.
        assertEquals(List.of("SplashScreenActivity", "MenuTermsAndConditionsActivity", "CookiesConsentActivity"), driver.seen());
        // The dialog's OK button is found by its resource name, looked up at run time, and
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("relativeLayout_ok_button", "id", RuntimeEnvironment.getApplication().getPackageName())).performClick();

        driver.await(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(30));
        // Tour mode is read from the isTourMode extra on home's intent; a missing extra counts as
        // false and fails the check.
        assertTrue(driver.top().getIntent().getBooleanExtra("isTourMode", false));
        assertEquals(List.of("SplashScreenActivity", "MenuTermsAndConditionsActivity", "CookiesConsentActivity", "HomeActivity"), driver.seen());
    }

    @Test
    public void aPhonePermissionDeniedForGoodLeavesTheNumberToTheUser() {
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null).on("SplashScreenActivity", splash -> {
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            // If the splash has not asked for a permission yet, there is nothing to answer, so the
            // action returns false.
            if (request == null) {
                return false;
            }
            // "Don't ask again": the system will not ask for it any more.
            shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(request.requestedPermissions[0], false);
            // Answers as the system would, with a single denial for the first requested
            // permission; the number must then come from the user, through the number and code
            // screens.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            return true;
        });
        driver.launch();

        driver.await(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(60));
        assertTrue(driver.seen().toString(), driver.seen().containsAll(List.of("AskMobileNumberActivity", "AskVerificationCodeActivity")));
    }

    @Test
    public void aLoggedInUserOpenedByALinkLoadsItsDataAndGoesStraightToHomeAndTheLinksScreen() {
        // The first full run logs the number in, so the second launch below starts with what that
        // login stored.
        AppDriver login = StartApp.user(new AppDriver(null), server, MSISDN, null);
        login.launch();
        login.await(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(60));
        // The process ends: what it held in memory goes; what the login stored stays.
        FreshProcess.forgetSession();
        // Cleared so that the check on served() at the end sees only the requests of the second
        // start.
        server.served().clear();

        // A browsable VIEW intent for the /c/evdaren path; the test expects it to end on
        // EvdaRenActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-host.example/c/evdaren"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // The user closes the tour and what's new, behind which home waits with the link.
        AppDriver driver = new AppDriver(null).on("HomeActivity", top -> {
            StartApp.click(top, "go_now_button");
            return StartApp.click(top, "close_text");
        });
        driver.launch(link);

        driver.await(top -> "EvdaRenActivity".equals(screen(top)), Duration.ofSeconds(30));
        // Exact order: no terms, cookies, number or code screens on the second start.
        assertEquals(List.of("SplashScreenActivity", "HomeActivity", "EvdaRenActivity"), driver.seen());
        // The start loaded the user's data: deals codes, experience winnings, DorvovikOne assets, pre-post coupons, Reload It codes.
        assertTrue(server.served().toString(), server.served().containsAll(List.of("RETRIEVECODEDETAILS", "EXPERIENCES_WINSHISTORY", "C1RETRIEVEASSETS", "P2PRETRIEVECOUPONS", "GETRELOADITCODES")));
    }

    @Test
    public void afterALogoutTheNextStartAsksForTheNumberAgain() {
        // A one-element array so the lambda can set it; once it is true, the home action does
        // nothing more, so a later return to home does not log out again.
        boolean[] loggedOut = new boolean[1];
        // The flag is set only when both clicks, opening the side menu and then tapping log out,
        // return true.
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null).on("HomeActivity", home -> loggedOut[0]
                || (loggedOut[0] = StartApp.click(home, "burger_menu_notifications") && StartApp.click(home, "menu_log_out_item")));
        driver.launch();

        // The side menu's log out starts the splash again, which asks for the number.
        driver.await(top -> loggedOut[0] && "AskMobileNumberActivity".equals(screen(top)), Duration.ofSeconds(90));
        List<String> seen = driver.seen();
        // The two screens from the first HomeActivity on must be home and then the splash; if
        // HomeActivity is missing, indexOf gives -1 and subList throws IndexOutOfBoundsException.
        assertEquals(seen.toString(), List.of("HomeActivity", "SplashScreenActivity"), seen.subList(seen.indexOf("HomeActivity"), seen.indexOf("HomeActivity") + 2));
    }

    @Test
    public void declinedTermsCloseTheApp() {
        // Only the terms screen gets an action: tapping its close wrapper must finish the app.
        AppDriver driver = new AppDriver(null).on("MenuTermsAndConditionsActivity", screen -> StartApp.click(screen, "close_button_wrapper"));
        driver.launch();

        // A null top activity is taken to mean that the app has closed.
        driver.await(top -> top == null, Duration.ofSeconds(30));
        assertNull(driver.top());
    }
}
