/*
 * Signs in before each test and opens the FAQ screen directly. A handler waits until the question
 * list has rows, checks the count and the page title, and clicks a question through click; the
 * test then waits for the answer screen to show that question's answer. click searches a view tree
 * depth-first for a visible text view whose text equals the given one and clicks its nearest
 * ancestor that has a click listener.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MenuFAQTest {

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
        AppDriver.startProviders(RuntimeEnvironment.getApplication());
        AppDriver.signIn(server, "6900000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aQuestionOpensItsAnswerAndOtherPlatformsQuestionsAreLeftOut() {
        AppDriver driver = new AppDriver(System.out).on("MenuFAQActivity", screen -> {
            ListView questions = screen.findViewById(R.id.faq_list);
            // Returning false means the list is not ready yet, so the assertions run only once
            // rows exist.
            if (questions == null || questions.getChildCount() == 0) {
                return false;
            }
            // two of the three questions: the one for iOS is left out
            assertEquals(2, questions.getCount());
            // The exact list also rules out any extra text under the title view.
            assertEquals(java.util.List.of("Frequently asked questions"), AppDriver.texts(screen.findViewById(R.id.page_title)));
            return click(questions, "How do I top up my balance?");
        });
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MenuFAQActivity.class));
        assertTrue(driver.seen().toString(), driver.runUntil(screen -> screen instanceof MenuFAQAnswerActivity
                && AppDriver.texts(screen.getWindow().getDecorView()).contains("Open Top-up from the menu and pay by card, PayPal or with a voucher code."), Duration.ofSeconds(15)));
    }

    /** Clicks the clickable view around the text shown. */
    static boolean click(View view, String text) {
        // contentEquals compares the whole text, so a longer question that starts the same way
        // does not match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            // Starts at the text view itself and climbs; a parent that is not a View ends the loop
            // with null, and a match with no clickable ancestor falls through to the ViewGroup
            // check, which a TextView fails, so false is returned.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
