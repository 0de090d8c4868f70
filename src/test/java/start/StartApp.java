package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BiPredicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

/**
 * The README's start command: the app from a cold start against the stand-in server, as a user
 * would go through it (accepts the terms and the policies, types the number and the code that
 * the server sends by SMS), printing each screen until home. Not part of the test suite (run it
 * with -Dtest=StartApp); the number is -Dstart.msisdn, 6900000001 by default.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws IOException {
        String msisdn = System.getProperty("start.msisdn", "6900000001");
        StandInServer server = StandInServer.start(0).useForApp();
        server.sms().print(System.out);
        try {
            AppDriver driver = user(new AppDriver(System.out), server, msisdn, null);
            driver.launch();
            boolean home = driver.runUntil(screen -> screen != null && screen.getClass().getSimpleName().equals("HomeActivity"), Duration.ofSeconds(90));
            if (home) {
                driver.runUntil(screen -> false, Duration.ofSeconds(3));
                driver.show(driver.top());
                // The user opens the store tab.
                click(driver.top(), "store_tab");
                driver.runUntil(screen -> false, Duration.ofSeconds(3));
                driver.show(driver.top());
            }
            System.out.println(home ? "reached home" : "did not reach home; screens: " + driver.seen());
        } finally {
            server.stop();
        }
    }

    /** A user who accepts what the start asks and logs in with this number; code null: the one the server sent. */
    public static AppDriver user(AppDriver driver, StandInServer server, String msisdn, String code) {
        return user(driver, server, msisdn, code, StartApp::click);
    }

    /** The same user, who taps each control by the given way (the id's name; true once tapped). */
    static AppDriver user(AppDriver driver, StandInServer server, String msisdn, String code, BiPredicate<Activity, String> tap) {
        return driver
                .on("SplashScreenActivity", StartApp::allowPermission)
                .on("MenuTermsAndConditionsActivity", screen -> tap.test(screen, "accept_term_button_wrapper"))
                .on("CookiesConsentActivity", screen -> tap.test(screen, "acceptButton"))
                .on("ConsentTermsActivity", screen -> tap.test(screen, "toolbar_accept_button"))
                .on("ConsentTermsChoicesActivity", screen -> tap.test(screen, "agree_all_button"))
                .on("NewPackagesFragmentActivity", screen -> tap.test(screen, "close_button_wrapper"))
                .on("AskMobileNumberActivity", screen -> type(screen, "editText_number_field", msisdn) && tap.test(screen, "take_code_button"))
                .on("AskVerificationCodeActivity", screen -> {
                    String sent = code != null ? code : server.sms().lastCodeTo(msisdn);
                    return sent != null && type(screen, "editText_number_field", sent) && tap.test(screen, "submit_code_button");
                });
    }

    /** Allows what the screen asked permission for, once it asks. */
    static boolean allowPermission(Activity screen) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request == null) {
            return false;
        }
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return true;
    }

    /** Taps the view, once it is shown and enabled, as a person can. */
    public static boolean click(Activity screen, String idName) {
        android.view.View view = AppDriver.view(screen, idName);
        return view != null && view.isShown() && view.isEnabled() && view.performClick();
    }

    static boolean type(Activity screen, String idName, String text) {
        android.view.View view = AppDriver.view(screen, idName);
        if (!(view instanceof TextView)) {
            return false;
        }
        ((TextView) view).setText("");
        for (char c : text.toCharArray()) {
            ((TextView) view).append(String.valueOf(c));
        }
        return true;
    }
}
