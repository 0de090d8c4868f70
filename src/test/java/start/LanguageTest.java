package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util3.AppConfig;
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCuisinesRequest;
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.BoxRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import server.StandInServer;

/** The app's texts in the language that the side menu's Language screen sets, and back. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private static final String MSISDN = "6900000001";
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
     * From the start to home, where the user opens the store tab and the side menu (what home then shows is kept in
     * shown), and the menu's Language item; the Language screen.
     */
    private static Activity languageScreen(AppDriver driver, List<String> shown) {
        driver.on("HomeActivity", home -> {
            StartApp.click(home, "go_now_button");
            StartApp.click(home, "close_text");
            if (!StartApp.click(home, "store_tab")
                    || !new AppDriver(null).runUntil(top -> AppDriver.texts(home.getWindow().getDecorView()).contains("3,00€"), Duration.ofSeconds(10))
                    || !StartApp.click(home, "burger_menu_notifications")) {
                return false;
            }
            shown.clear();
            shown.addAll(AppDriver.texts(home.getWindow().getDecorView()));
            return StartApp.click(home, "menu_language_item");
        });
        driver.launch();
        driver.await(top -> top != null && top.getClass().getSimpleName().equals("SetLanguageActivity"), Duration.ofSeconds(60));
        return driver.top();
    }

    /**
     * The user taps the language (its label) and the screen's OK, which tells the server. The screen then sets the
     * language and ends the process (SetLanguageActivity.changeLanguage restarts the app by Runtime.exit), which a test
     * cannot outlive: the screen goes as OK is tapped, the language is set as changeLanguage sets it, and the app
     * starts again.
     */
    private static Activity chooseAndRestart(Activity screen, String language, String label, List<String> shown) {
        assertTrue(AppDriver.composeClick(screen.getWindow().getDecorView(), label).invoke());
        new AppDriver(null).runUntil(top -> false, Duration.ofMillis(500));
        Function0<Boolean> ok = AppDriver.composeClick(screen.getWindow().getDecorView(), "OK");
        screen.setContentView(new View(screen));
        ok.invoke();
        AppConfig.INSTANCE.setAppLanguage(new WeakReference<>(screen), language);
        FreshProcess.forgetSession();
        return languageScreen(new AppDriver(null), shown);
    }

    /** The side menu's item, the store tab's own title, a catalogue package's text, and the Language screen's title. */
    private static void assertShown(List<String> home, Activity screen, String menuItem, String storeTitle, String packageText, String screenTitle) {
        assertTrue(home.toString(), home.contains(menuItem) && home.contains(storeTitle) && home.contains(packageText));
        assertTrue(AppDriver.texts(screen.getWindow().getDecorView()).contains(screenTitle));
    }

    @Test
    public void homeTheStoreTabTheSideMenuAndTheLanguageScreenShowTheLanguageThatTheSideMenuSets() {
        List<String> home = new ArrayList<>();
        Activity screen = languageScreen(StartApp.user(new AppDriver(null), server, MSISDN, null), home);
        assertShown(home, screen, "Language", "Services", "1GB for 7 days", "Choose your language");

        screen = chooseAndRestart(screen, "GR", "Ελληνικά", home);
        assertShown(home, screen, "Γλώσσα", "Υπηρεσίες", "1GB για 7 ημέρες", "Διάλεξε γλώσσα");
        assertTrue(home.toString(), home.contains("Μενού") && home.contains("Κατάστημα"));
        // The server keeps the language, in which BOX names its cuisines.
        String[] cuisines = new String[1];
        new BoxRepository().getBoxCuisines(new KmmGetBoxCuisinesRequest(), answer -> {
            cuisines[0] = answer.getJsonResponse();
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        assertTrue(new AppDriver(null).runUntil(top -> cuisines[0] != null, Duration.ofSeconds(10)) && cuisines[0].contains("Πίτσα"));

        screen = chooseAndRestart(screen, "EN", "English", home);
        assertShown(home, screen, "Language", "Services", "1GB for 7 days", "Choose your language");
    }
}
