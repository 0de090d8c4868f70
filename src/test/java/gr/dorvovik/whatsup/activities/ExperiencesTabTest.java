package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.coupons.ui.ThirdPartyCouponsDetailsActivity;
import gr.dorvovik.whatsup.experiences.couponsHistory.CouponsHistoryActivity;
import server.StandInServer;
import start.AppDriver;
import start.StartApp;

/**
 * The experiences tab of home, reached from the launcher as a new user reaches it: the configuration's
 * deal and contest are listed, the contest's details show its event's date, and taking part in the contest from its
 * details wins the contest's coupon; the partner's coupon that the tab lists is taken on its own screen and listed
 * in the coupons history.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperiencesTabTest {

    /** Lays out the Compose screens' lazy lists (the coupons history's), as a device's frames do. */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void takesPartInTheContestFromTheTab() {
        AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000001", null);
        driver.launch();
        driver.await(top -> top instanceof HomeActivity, Duration.ofSeconds(60));
        Activity home = driver.top();
        assertTrue(AppDriver.view(home, "experiences_tab").performClick());
        driver.await(top -> shows(top, "Cinema 1+1") && shows(top, "Win concert tickets"), Duration.ofSeconds(15));

        assertTrue(DealsForYouCodeTest.click(home.getWindow().getDecorView(), "Win concert tickets"));
        driver.await(top -> top instanceof ExperienceDetailsActivity, Duration.ofSeconds(15));
        Activity details = driver.top();
        assertTrue(((TextView) details.findViewById(R.id.date_text)).getText().toString().startsWith("20/07/2030"));
        assertTrue(AppDriver.texts(details.findViewById(R.id.first_button)).contains("Take part"));
        assertTrue(details.findViewById(R.id.first_button).performClick());
        driver.await(top -> details.findViewById(R.id.winning_layout).isShown()
                && ((TextView) details.findViewById(R.id.code_text)).getText().toString().contains("EXP101-7Q2K"), Duration.ofSeconds(15));
    }

    /** The partner's coupon listed in the tab: taken on its screen, it is in the coupons history that the screen opens. */
    @Test
    public void takesAPartnersCouponFromTheTabAndFindsItInTheHistory() {
        AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000001", null);
        driver.launch();
        driver.await(top -> top instanceof HomeActivity, Duration.ofSeconds(60));
        Activity home = driver.top();
        assertTrue(AppDriver.view(home, "experiences_tab").performClick());
        driver.await(top -> shows(top, "Cinema coupon"), Duration.ofSeconds(15));

        assertTrue(DealsForYouCodeTest.click(home.getWindow().getDecorView(), "Cinema coupon"));
        driver.await(top -> top instanceof ThirdPartyCouponsDetailsActivity && shows(top, "Get your coupon"), Duration.ofSeconds(15));
        Activity coupon = driver.top();
        assertTrue(coupon.findViewById(R.id.main_button).performClick());
        driver.await(top -> shows(coupon, "CINE-4F7A") && coupon.findViewById(R.id.history_view).isShown(), Duration.ofSeconds(15));

        assertTrue(coupon.findViewById(R.id.history_view).performClick());
        driver.await(top -> {
            compose.waitForIdle();
            return top instanceof CouponsHistoryActivity && shows(top, "Cinema coupon") && shows(top, "CINE-4F7A");
        }, Duration.ofSeconds(15));
    }

    private static boolean shows(Activity screen, String text) {
        List<String> texts = AppDriver.texts(screen.getWindow().getDecorView());
        return texts.contains(text);
    }
}
