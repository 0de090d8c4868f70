package gr.dorvovik.whatsup.onBoarding.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;
import start.StartApp;

/** The onboarding login and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingLoginTest {

    /** Back on the number step shows the cancelled result; its login button brings the login back, still open, not ended as a success. */
    @Test
    public void theResultScreensLoginButtonBringsTheLoginBack() {
        AppDriver driver = new AppDriver(null)
                .on("OnBoardingLoginActivity", login -> {
                    login.onBackPressed();
                    return true;
                })
                .on("OnBoardingLoginResultActivity", result -> StartApp.click(result, "dorvovik_button"));
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), OnBoardingLoginActivity.class));
        driver.await(top -> top instanceof OnBoardingLoginResultActivity, Duration.ofSeconds(10));
        driver.await(top -> !(top instanceof OnBoardingLoginResultActivity), Duration.ofSeconds(10));
        assertTrue(driver.top() instanceof OnBoardingLoginActivity);
        assertFalse(driver.top().isFinishing());
    }
}
