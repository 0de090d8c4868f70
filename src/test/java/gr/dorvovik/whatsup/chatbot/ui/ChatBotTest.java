/*
 * Drives the assistant chat through the app's own start in Robolectric. openChat signs a user in,
 * waits for HomeActivity and asks ContextualDialogs to route to the chatbot package as the store
 * would, landing on ChatBotIntermediateActivity; start then taps its main button to reach
 * ChatBotWebViewActivity. page reads the HTML last loaded into the chat's WebView through its
 * shadow. Each test starts its own server, and the tests that close or fail the chat expect
 * AppConfigStore to hold no web view afterwards.
 */
package gr.dorvovik.whatsup.chatbot.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import app.albenor.ContextualDialogs;
import app.albenor.PackageRedirectionHelperProps;
import app.config.AppConfigStore;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.HomeActivity;
import server.StandInServer;
import start.AppDriver;
import start.StartApp;

/** The chat with the assistant, opened from its store package as the store opens a package. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Home after the program's own start (which loads the store); the user taps the chat package and its start screen opens. */
    private AppDriver openChat(StandInServer server) {
        AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000001", null);
        driver.launch();
        // Sixty seconds covers the start, which also loads the store before home shows.
        driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));
        // Besides the false flags and nulls, only the string "store" is set in the props;
        // "chatbot" names the package to open.
        ContextualDialogs.determineRedirection(driver.top(),
                new PackageRedirectionHelperProps(false, false, false, false, false, null, null, null, "store", null, null), "chatbot", null);
        // runUntil returns false on timeout, so the assert stops the test rather than letting it
        // act on the wrong screen.
        assertTrue(driver.runUntil(screen -> screen instanceof ChatBotIntermediateActivity, Duration.ofSeconds(10)));
        return driver;
    }

    /** The user starts the chat. */
    private static void start(AppDriver driver) {
        // performClick returns true only when a click listener ran, so a button still without its
        // listener fails here.
        assertTrue(driver.top().findViewById(R.id.mainButton).performClick());
        assertTrue(driver.runUntil(screen -> screen instanceof ChatBotWebViewActivity, Duration.ofSeconds(10)));
    }

    /**
     * Gives false instead of throwing when the view is missing or hidden, so a handler can try a
     * button that may not be on screen.
     */
    private static boolean click(Activity screen, String idName) {
        android.view.View view = AppDriver.view(screen, idName);
        return view != null && view.isShown() && view.performClick();
    }

    private static ShadowWebView.LoadDataWithBaseURL page(Activity chat) {
        // The WebView is the first child of the chatWebView container, not the container itself;
        // its shadow's record of loadDataWithBaseURL stays null until the page is loaded, which
        // the tests poll for.
        WebView web = (WebView) ((ViewGroup) chat.findViewById(R.id.chatWebView)).getChildAt(0);
        return shadowOf(web).getLastLoadDataWithBaseURL();
    }

    @Test
    public void theConversationOpensForTheSignedInUserItsPageIsShownAndClosingEndsIt() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver driver = openChat(server);
            start(driver);
            assertTrue(driver.runUntil(screen -> page(screen) != null, Duration.ofSeconds(10)));
            ShadowWebView.LoadDataWithBaseURL page = page(driver.top());
            // Passing page.data as the message shows the loaded HTML when the greeting with the
            // user's name and number is missing.
            assertTrue(page.data, page.data.contains("Hi Eleni, how can we help with 6900000001?"));
            assertEquals("https://chat.example/chathub/chat/", page.baseUrl);

            // Closing the chat ends it: the next open starts a new one.
            assertTrue(driver.top().findViewById(R.id.toolbar_close_button).performClick());
            assertTrue(driver.top().isFinishing());
            assertNull(AppConfigStore.getInstance().getWebView());
        } finally {
            server.stop();
        }
    }

    /** The store's link tapped in the chat routes through a new home (inAppRedirection), which opens its store tab once the user has closed what's new and the tour. */
    @Test
    public void aStoreLinkTappedInTheChatOpensHomesStoreTab() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver driver = openChat(server).on("HomeActivity", screen -> {
                click(screen, "go_now_button");
                return click(screen, "close_text");
            });
            start(driver);
            assertTrue(driver.runUntil(screen -> page(screen) != null, Duration.ofSeconds(10)));
            WebView web = (WebView) ((ViewGroup) driver.top().findViewById(R.id.chatWebView)).getChildAt(0);
            // Calls the client's override hook directly, as the WebView would for a tapped link in
            // the app's own scheme.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "whatsup://store");
            assertTrue(driver.runUntil(screen -> screen instanceof HomeActivity
                    && ((ViewPager) AppDriver.view(screen, "pager")).getCurrentItem() == 0, Duration.ofSeconds(10)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aChatServerThatCannotBeReachedShowsTheErrorAndDropsTheChat() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver driver = openChat(server);
            // The assistant's host stops answering: the app's hosts still point at this machine.
            server.stop();
            // The setting is set after the stop, so the chat's start reads an address where
            // nothing answers; the finally clears it again because system properties outlive the
            // test.
            System.setProperty(StandInServer.SETTING, server.url());
            start(driver);
            // getLatestDialog is null until a dialog has been created, hence the null check before
            // isShowing.
            assertTrue(driver.runUntil(screen -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(10)));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains(context.getString(R.string.sth_gone_wrong_title)));
            // A failed open also leaves no web view held in AppConfigStore.
            assertNull(AppConfigStore.getInstance().getWebView());
        } finally {
            System.clearProperty(StandInServer.SETTING);
        }
    }
}
