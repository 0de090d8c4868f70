package gr.dorvovik.whatsup.onBoarding.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.LoggedInUser.waitFor;

import android.app.Activity;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.binding.OnboardingCodeBinding;
import app.binding.OnboardingTelephoneBinding;
import gr.dorvovik.whatsup.R;
import server.StandInServer;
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

    /** A code step that the system recreates (a turn, a restored process) keeps its number: the code sent by SMS logs in. */
    @Test
    public void aRecreatedCodeStepStillLogsInWithTheCodeSent() throws java.io.IOException {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            ActivityController<OnBoardingLoginActivity> controller = reachTheCodeStep();

            controller.recreate();
            OnboardingCodeBinding code = OnboardingCodeBinding.bind(
                    controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_code).requireView());
            code.invisibleEditText.setText(server.sms().lastCodeTo("6900000001"));
            waitFor(code.keyInputButton::isEnabled);
            code.keyInputButton.performClick();
            waitFor(() -> shadowOf(controller.get()).getResultCode() == Activity.RESULT_OK);
        } finally {
            server.stop();
        }
    }

    /** Back on a code step that the system recreated slides back to the number step, not to the cancelled result. */
    @Test
    public void backOnARecreatedCodeStepGoesBackToTheNumber() throws java.io.IOException {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            ActivityController<OnBoardingLoginActivity> controller = reachTheCodeStep();

            controller.recreate();
            controller.get().onBackPressed();
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                assertNotEquals(OnBoardingLoginResultActivity.class.getName(), started.getComponent().getClassName());
            }
            waitFor(() -> controller.get().findViewById(R.id.fragment_code_container).getVisibility() == android.view.View.GONE);
        } finally {
            server.stop();
        }
    }

    /** The login opened by its Intent, with a number typed and sent: the code step is shown. */
    private static ActivityController<OnBoardingLoginActivity> reachTheCodeStep() {
        ActivityController<OnBoardingLoginActivity> controller = Robolectric.buildActivity(OnBoardingLoginActivity.class).setup();
        OnboardingTelephoneBinding number = OnboardingTelephoneBinding.bind(
                controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_telephone).requireView());
        number.phoneInputText.setText("6900000001");
        waitFor(number.phoneInputButton::isEnabled);
        number.phoneInputButton.performClick();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_code) != null);
        return controller;
    }
}
