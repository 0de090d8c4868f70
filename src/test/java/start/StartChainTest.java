package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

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
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The start from the launcher, as the app chains it: splash, terms, policy, number and code, home. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private static final String MSISDN = "6900000001";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Each test is a new process: no session kept from the one before.
        java.lang.reflect.Field store = app.config.AppConfigStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String screen(Activity activity) {
        return activity == null ? null : activity.getClass().getSimpleName();
    }

    @Test
    public void newUserLogsInBySmsCodeAndReachesHomeWithItsTabs() {
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null);
        driver.launch();

        assertTrue(driver.seen().toString(), driver.runUntil(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(60)));
        assertTrue(driver.seen().containsAll(List.of("MenuTermsAndConditionsActivity", "CookiesConsentActivity", "AskMobileNumberActivity", "AskVerificationCodeActivity")));
        List<String> texts = AppDriver.texts(driver.top().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Store") && texts.contains("Experiences"));
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws IOException {
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, "000000");
        driver.launch();

        assertTrue(driver.seen().toString(), driver.runUntil(top -> "AskVerificationCodeActivity".equals(screen(top)), Duration.ofSeconds(60)));
        driver.runUntil(top -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = String.join(" ", AppDriver.texts(dialog.getWindow().getDecorView()));
        assertTrue(shown, shown.contains(refusal("errors_en.json")) || shown.contains(refusal("errors.json")));
        assertEquals("AskVerificationCodeActivity", screen(driver.top()));
    }

    /** The message that the server's generic errors give for a wrong code (AUTERR03). */
    private static String refusal(String file) throws IOException {
        JsonObject errors = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/files/MobileAppSecurityProxyConf/app/v10", file)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement error : errors.getAsJsonArray("serviceErrors")) {
            if (error.getAsJsonObject().get("errorCode").getAsString().equals("AUTERR03")) {
                return error.getAsJsonObject().get("errorMessage").getAsString();
            }
        }
        throw new AssertionError("no AUTERR03 in " + file);
    }

    @Test
    public void declinedTermsCloseTheApp() {
        AppDriver driver = new AppDriver(null).on("MenuTermsAndConditionsActivity", screen -> StartApp.click(screen, "close_button_wrapper"));
        driver.launch();

        assertTrue(driver.seen().toString(), driver.runUntil(top -> top == null, Duration.ofSeconds(30)));
        assertNull(driver.top());
    }
}
