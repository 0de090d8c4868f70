package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Home's side menu and sections, and the app's own links started from outside, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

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

    private static String screen(Activity activity) {
        return activity == null ? null : activity.getClass().getSimpleName();
    }

    @Test
    public void theBurgerOpensTheSideMenuAndAnItemOpensItsScreenOnceTheMenuCloses() {
        boolean[] closedAtFirst = new boolean[1];
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null).on("HomeActivity", home -> {
            closedAtFirst[0] = !AppDriver.view(home, "menu_layout").isShown();
            return StartApp.click(home, "burger_menu_notifications") && StartApp.click(home, "menu_faq_item");
        });
        driver.launch();

        driver.await(top -> "MenuFAQActivity".equals(screen(top)), Duration.ofSeconds(60));
        assertTrue(closedAtFirst[0]);
        List<String> seen = driver.seen();
        assertEquals("HomeActivity", seen.get(seen.size() - 2));
    }

    @Test
    public void theReloadItBannerOnHomeOpensReloadIt() {
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null)
                .on("HomeActivity", home -> StartApp.click(home, "reward_section_button"));
        driver.launch();

        driver.await(top -> "EvdaRenActivity".equals(screen(top)), Duration.ofSeconds(60));
        List<String> seen = driver.seen();
        assertEquals("HomeActivity", seen.get(seen.size() - 2));
    }

    @Test
    public void anAppLinkStartedFromOutsideOpensItsScreen() {
        AppDriver login = StartApp.user(new AppDriver(null), server, MSISDN, null);
        login.launch();
        login.await(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(60));
        FreshProcess.forgetSession();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("whatsup://userProfile"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // The user closes the tour and what's new, behind which home waits with the link.
        AppDriver driver = new AppDriver(null).on("HomeActivity", top -> {
            StartApp.click(top, "go_now_button");
            return StartApp.click(top, "close_text");
        });
        driver.launch(link);

        driver.await(top -> "UserProfileActivity".equals(screen(top)), Duration.ofSeconds(30));
        assertEquals(List.of("SplashScreenActivity", "HomeActivity", "UserProfileActivity"), driver.seen());
    }
}
