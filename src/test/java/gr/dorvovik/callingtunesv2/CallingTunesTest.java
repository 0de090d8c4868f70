package gr.dorvovik.callingtunesv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import app.galsatix.ui.TrackListAdapter3;
import gr.dorvovik.callingtunesv2.data.interfaces.CtApiCallListener;
import gr.dorvovik.callingtunesv2.data.models.enums.CtHostApp;
import gr.dorvovik.callingtunesv2.data.requests.CtProposeTrackRequest;
import gr.dorvovik.callingtunesv2.data.responses.CtBaseResponse;
import gr.dorvovik.callingtunesv2.ui.TrackDetailsActivity;
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity;
import app.config.AppConfigStore;
import gr.dorvovik.whatsup.activities.HomeActivity;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import gr.dorvovik.whatsup.managers.SessionManager;
import server.StandInServer;
import start.AppDriver;

/**
 * Calling tunes as the app opens them from home (the tap on a calling tunes push), against the stand-in server:
 * a subscriber finds a tune on the home lists, subscribes with it and finds it among their tunes;
 * a second subscription, which the server refuses, shows the server's error; an unlimited subscriber is offered shuffle
 * and removes a tune.
 */
@RunWith(RobolectricTestRunner.class)
public class CallingTunesTest {

    private static final String MSISDN = "6900000001";
    private StandInServer server;
    private String token;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0).useForApp();
        // Robolectric starts no content provider; a device starts Picasso's, which the lists use.
        Robolectric.setupContentProvider(PicassoProvider.class, "gr.dorvovik.whatsup.com.squareup.picasso");
        token = logIn(MSISDN);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * On a phone's screen, through what's new (shown on the first open), the tabs (the chosen one marked), the charts'
     * tabs and back, home's back and lists to their end, the tune's picture, the details' buttons and back, and the tabs of the
     * subscriber's tunes, each whole in the window with its name; no progress shows over the screens once loaded.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void subscriberFindsATuneSubscribesAndSeesItAmongTheirTunes() throws IOException {
        CtMainActivity main = openCallingTunes();
        View close = main.findViewById(R.id.whatsNewContainer).findViewById(R.id.contentLayout);
        assertControl(close, "Close");
        close.performClick();
        assertEquals(View.GONE, main.findViewById(R.id.frameFive).getVisibility());
        assertFalse("the top banner's progress shows", shownDirectChild(main, R.id.footer));
        assertControl(main.findViewById(R.id.panelEight), "Search");
        assertControl(main.findViewById(R.id.bottomPanel), "Charts");
        assertControl(main.findViewById(R.id.panelSeven), "My calling tunes");
        main.findViewById(R.id.panelEight).performClick();
        waitFor(() -> AppDriver.wholeInWindow(main.findViewById(R.id.searchInput)));
        assertTrue(main.findViewById(R.id.imageEight).getHeight() > 0);
        assertNotEquals(((TextView) main.findViewById(R.id.textSix)).getCurrentTextColor(), ((TextView) main.findViewById(R.id.textEight)).getCurrentTextColor());

        main.findViewById(R.id.bottomPanel).performClick();
        View foreign = main.findViewById(R.id.second_block);
        assertControl(main.findViewById(R.id.block), "Greek");
        assertControl(foreign, "Foreign");
        assertControl(main.findViewById(R.id.third_block), "Trending");
        assertControl(main.findViewById(R.id.collection_footer_layout), "Back");
        foreign.performClick();
        View foreignList = main.findViewById(R.id.collection_recent_recycler_view);
        waitFor(() -> AppDriver.wholeInWindow(foreignList) && find(foreignList, "Morning Ferry") != null);
        assertFalse(main.findViewById(R.id.collection_favorites_recycler_view).isShown());

        assertControl(main.findViewById(R.id.panelSix), "Home");
        main.findViewById(R.id.panelSix).performClick();
        waitFor(() -> find(page(main, ui.home.HomeFragment.class), "Summer Lights") != null && trackImage(main, "Summer Lights").getHeight() > 0);
        assertControl(trackImage(main, "Summer Lights"), "Summer Lights");
        View home = page(main, ui.home.HomeFragment.class);
        assertControl(home.findViewById(R.id.secondaryStatusLayout), "Back");
        assertFalse(AppDriver.texts(home).contains(main.getString(R.string.tunes_gift_banner_title)));
        RecyclerView groups = home.findViewById(R.id.gridList);
        groups.scrollToPosition(groups.getAdapter().getItemCount() - 1);
        waitFor(() -> !groups.canScrollVertically(1) && !groups.isLayoutRequested());
        RecyclerView lastGroup = ((ViewGroup) groups.getChildAt(groups.getChildCount() - 1)).findViewById(R.id.listRecycler);
        assertTrue("the last list's tune is cut", AppDriver.wholeInWindow(lastGroup.getChildAt(0).findViewById(R.id.iconCart)));

        TrackDetailsActivity details = openDetails(main, "Summer Lights");
        assertFalse("the details' progress shows", details.findViewById(R.id.progressSection).isShown());
        assertTrue(AppDriver.wholeInWindow(details.findViewById(R.id.iconCart)));
        assertControl(details.findViewById(R.id.panelActions), "Back");
        assertControl(details.findViewById(R.id.player_icon), "Play");
        assertControl(details.findViewById(R.id.fourth_basic_button), "Get unlimited");
        assertControl(details.findViewById(R.id.fifth_basic_button), "Get basic");

        subscribeToBasic(details);
        waitFor(() -> "5".equals(userInfo().get("subscription_type").getAsString()));
        assertEquals("1", userInfo().get("tracks_owned").getAsString());

        backToMain(main, details);
        waitFor(() -> main.findViewById(R.id.pager) != null && tunesPageShows(main, "Summer Lights"));
        View scheduled = tunesPage(main).findViewById(R.id.separatorTop);
        View owned = tunesPage(main).findViewById(R.id.separatorBottom);
        assertControl(scheduled, "Calling tunes");
        assertControl(owned, "My tunes");
        scheduled.performClick();
        View mine = tunesPage(main).findViewById(R.id.scrollView);
        waitFor(() -> AppDriver.texts(tunesPage(main).findViewById(R.id.headerLayout)).contains("Scheduled for all callers") && !mine.isShown());
        owned.performClick();
        waitFor(() -> AppDriver.wholeInWindow(mine) && find(mine, "Summer Lights") != null);
    }

    /** A tune's play control on the home lists starts its preview, which hides the play control. */
    @Test
    public void aTunesPlayControlOnTheHomeListsStartsItsPreview() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        CtMainActivity main = openCallingTunes();
        RecyclerView groups = page(main, ui.home.HomeFragment.class).findViewById(R.id.gridList);
        waitFor(() -> find(groups, "Summer Lights") != null || groups.canScrollVertically(1) && scrollsOn(groups));
        card(main, "Summer Lights").getPlaybackLayout().performClick();
        waitFor(() -> card(main, "Summer Lights").getPlayButton().getVisibility() == View.GONE);
    }

    /** A basic subscriber's other tune offers "Set another track", whose confirmation makes it the calling tune. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void basicSubscriberSetsAnotherTrackFromItsDetails() throws IOException {
        CtMainActivity main = openCallingTunes();
        subscribeToBasic(openDetails(main, "Summer Lights"));
        waitFor(() -> new JsonPrimitive("Summer Lights").equals(userInfo().get("trackname")));
        main.setTrackDetailsOpen(false); // as when the user comes back to the main screen
        TrackDetailsActivity other = openDetails(main, "Morning Ferry");
        View setAnother = other.findViewById(R.id.third_basic_button);
        // The basic plan's panel names its buttons once the details know the library, which arrives apart.
        waitFor(() -> AppDriver.texts(setAnother).contains("Set another track"));
        assertControl(setAnother, "Set another track");
        setAnother.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButtonLayout).performClick();
        waitFor(() -> new JsonPrimitive("Morning Ferry").equals(userInfo().get("trackname")));

        // Opened again, the search offers the basic subscriber the unlimited plan, which a tap opens.
        CtMainActivity again = openCallingTunes();
        again.findViewById(R.id.panelEight).performClick();
        View promo = page(again, ui.home.SearchFragment.class).findViewById(R.id.footer);
        waitFor(promo::isShown);
        assertControl(promo, again.getString(R.string.unlimited_promo_title));
        promo.performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.frameOne).getVisibility());
    }

    /** Among an unlimited subscriber's tunes: the entry to choosing tunes to remove, and shuffle. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void unlimitedSubscriberIsOfferedShuffleBeforeSettingIt() throws IOException {
        CtMainActivity main = openCallingTunes();
        subscribeToUnlimited(main);
        View remove = tunesPage(main).findViewById(R.id.descriptionText);
        waitFor(() -> remove.isShown() && remove.hasOnClickListeners());
        assertControl(remove, "Remove tunes");
        remove.performClick();
        View cancel = tunesPage(main).findViewById(R.id.iconImage);
        waitFor(() -> AppDriver.wholeInWindow(cancel));
        assertControl(cancel, "Cancel");
        assertFalse(remove.isShown());
        cancel.performClick();
        assertTrue(remove.isShown() && !cancel.isShown());
        View shuffle = tunesPage(main).findViewById(R.id.buttonInclude);
        waitFor(() -> shuffle.isShown() && shuffle.hasOnClickListeners());
        assertControl(shuffle, "Shuffle your tunes");
        shuffle.performClick();
        waitFor(() -> tunesFragment(main).getChildFragmentManager().findFragmentByTag("SHUFFLE_TUNES") != null);
    }

    /**
     * On the unlimited plan the tunes can be removed: the one chosen in the selection mode (by its mark, whole in the
     * window) leaves the library once Remove, whole in the window, is confirmed by the dialog's Remove.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void unlimitedSubscriberRemovesATune() throws IOException {
        CtMainActivity main = openCallingTunes();
        subscribeToUnlimited(main);
        View page = tunesPage(main);
        RecyclerView removable = page.findViewById(R.id.gridRecycler);
        View select = page.findViewById(R.id.descriptionText);
        // The selection mode is offered once the page knows the plan as unlimited.
        waitFor(() -> removable.isShown() && find(removable, "Summer Lights") != null && select.isShown() && select.hasOnClickListeners());
        assertTrue(select.performClick());
        waitFor(() -> !removable.hasPendingAdapterUpdates() && !removable.isLayoutRequested());
        View row = find(removable, "Summer Lights");
        while (row.getParent() != removable) {
            row = (View) row.getParent();
        }
        View mark = row.findViewById(R.id.middle_layout);
        waitFor(() -> AppDriver.wholeInWindow(mark));
        assertEquals("Select", mark.getContentDescription());
        assertTrue(mark.performClick());
        View confirm = page.findViewById(R.id.badgeImage);
        waitFor(() -> AppDriver.wholeInWindow(confirm));
        assertControl(confirm, "Remove");
        assertTrue(confirm.performClick());
        View removal = ShadowDialog.getLatestDialog().findViewById(R.id.rightButtonLayout);
        assertEquals(List.of("Remove"), AppDriver.texts(removal));
        removal.performClick();

        waitFor(() -> "0".equals(userInfo().get("tracks_owned").getAsString()) && !removable.isShown());
    }

    /** A proposed track's artist, typed with a slash, reaches the server as one value. */
    @Test
    public void aProposedArtistWithASlashReachesTheServerWhole() {
        List<String> path = List.of(new CtProposeTrackRequest("Highway to Hell", "AC/DC", "t").getStringRequest().split("/"));
        assertEquals("AC/DC", URLDecoder.decode(path.get(path.indexOf("artist") + 1), StandardCharsets.UTF_8));
    }

    /**
     * A basic subscriber's "My subscription" opens the account panel, whose shown buttons hold their names; its
     * Subscribe, scrolled to inside the window, takes the unlimited plan.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void basicSubscriberTakesUnlimitedFromTheAccountPanel() {
        CtMainActivity main = openCallingTunes();
        TrackDetailsActivity details = openDetails(main, "Summer Lights");
        subscribeToBasic(details);
        backToMain(main, details);
        waitFor(() -> main.findViewById(R.id.pager) != null && tunesPageShows(main, "Summer Lights"));
        ((View) find(tunesPage(main), "My subscription").getParent()).performClick();
        View panel = main.findViewById(R.id.shuffleContainer);
        View subscribe = panel.findViewById(R.id.basicButtonEight);
        waitFor(() -> subscribe.isShown() && subscribe.getHeight() > 0);
        for (int id : new int[] {R.id.basicButtonOne, R.id.basicButtonTwo, R.id.basicButtonThree, R.id.basicButtonFour, R.id.basicButtonFive,
                R.id.basicButtonSix, R.id.basicButtonSeven, R.id.secondaryButtonOne, R.id.secondaryButtonTwo, R.id.secondaryButtonThree}) {
            View button = panel.findViewById(id);
            assertTrue(button.getResources().getResourceEntryName(id) + " has no name", !button.isShown() || !AppDriver.texts(button).isEmpty());
        }
        subscribe.requestRectangleOnScreen(new android.graphics.Rect(0, 0, subscribe.getWidth(), subscribe.getHeight()), true);
        assertControl(subscribe, "Subscribe");
        subscribe.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.leftButtonLayout).performClick();
        waitFor(() -> "2".equals(userInfo().get("subscription_type").getAsString()));
    }

    /** Summer Lights' details take the unlimited plan with it; back on the main screen, the subscriber's tunes show it. */
    private void subscribeToUnlimited(CtMainActivity main) {
        TrackDetailsActivity details = openDetails(main, "Summer Lights");
        details.findViewById(R.id.fourth_basic_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.leftButtonLayout).performClick();
        waitFor(() -> "2".equals(userInfo().get("subscription_type").getAsString()));

        backToMain(main, details);
        waitFor(() -> main.findViewById(R.id.pager) != null && tunesPageShows(main, "Summer Lights"));
    }

    /** Back from the details, the main screen opens the subscriber's tunes. */
    private static void backToMain(CtMainActivity main, TrackDetailsActivity details) {
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        waitFor(() -> shadowOf(details).getResultCode() == Activity.RESULT_OK);
        assertTrue(details.findViewById(R.id.panelActions).performClick());
        assertTrue(details.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
    }

    @Test
    public void secondSubscriptionIsRefusedWithTheServersError() throws IOException {
        CtMainActivity main = openCallingTunes();
        TrackDetailsActivity first = openDetails(main, "Summer Lights");
        main.setTrackDetailsOpen(false); // as when the user comes back to the main screen
        TrackDetailsActivity second = openDetails(main, "Morning Ferry");

        // Both screens offered a plan; the first takes it, then the second confirms its own.
        second.findViewById(R.id.fifth_basic_button).performClick();
        Dialog secondOffer = ShadowDialog.getLatestDialog();
        subscribeToBasic(first);
        waitFor(() -> shadowOf(first).getResultCode() == Activity.RESULT_OK);
        Dialog beforeRefusal = ShadowDialog.getLatestDialog();
        secondOffer.findViewById(R.id.leftButtonLayout).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != beforeRefusal);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessageText);
        assertEquals("You already have a calling tunes subscription", message.getText().toString());
        assertEquals("1", userInfo().get("tracks_owned").getAsString());
    }

    /**
     * The tap on a calling tunes push: the splash hands the notification's extras on to home, which
     * opens calling tunes for the session that the login left.
     */
    private CtMainActivity openCallingTunes() {
        SessionManager.getInstance().setToken(token);
        SessionManager.getInstance().setPhonePlan("1");
        AppConfigStore.getInstance().setMsisdn(MSISDN);
        PreferencesUtils.setBoolean(true, "userHasSeenRedesignWhatsNew", "userHasSeenRedesignWhatsNew"); // a returning user
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("Notification Title", "Calling tunes")
                .putExtra("CALLING_TUNES_NOTIFICATION_TAG", "CALLING_TUNES_NOTIFICATION_TAG");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CtMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CtMainActivity.class, intent).setup().get();
    }

    /** Scrolls the home lists to the tune, taps its picture and opens the details screen it starts. */
    private TrackDetailsActivity openDetails(CtMainActivity main, String tune) {
        RecyclerView groups = page(main, ui.home.HomeFragment.class).findViewById(R.id.gridList);
        waitFor(() -> find(groups, tune) != null || groups.canScrollVertically(1) && scrollsOn(groups));
        trackImage(main, tune).performClick();
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        TrackDetailsActivity details = Robolectric.buildActivity(TrackDetailsActivity.class, intent).setup().get();
        // The offer of the plans (content_layout) or, to a basic subscriber, the basic plan's panel (details_layout).
        waitFor(() -> details.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE
                || details.findViewById(R.id.details_layout).getVisibility() == View.VISIBLE);
        return details;
    }

    private static boolean scrollsOn(RecyclerView list) {
        list.scrollBy(0, list.getHeight() / 2);
        return false;
    }

    /** The picture of the tune's card on the home lists, which opens its details. */
    private static View trackImage(CtMainActivity main, String tune) {
        return card(main, tune).getTrackImage();
    }

    /** The tune's card on the home lists. */
    private static TrackListAdapter3.TrackViewHolder card(CtMainActivity main, String tune) {
        View row = find(page(main, ui.home.HomeFragment.class), tune);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return (TrackListAdapter3.TrackViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
    }

    /** A control as a finger finds it: whole in the window, at least 48 dp each way, with its name (a picture with no description, its card's). */
    private static void assertControl(View control, String name) {
        float finger = 48 * control.getResources().getDisplayMetrics().density;
        assertTrue(name + " is not whole in the window", AppDriver.wholeInWindow(control));
        assertTrue(name + " is " + control.getWidth() + "x" + control.getHeight(), control.getWidth() >= finger && control.getHeight() >= finger);
        View named = control instanceof ImageView && control.getContentDescription() == null ? (View) control.getParent() : control;
        assertTrue(name + " is not named", AppDriver.texts(named).contains(name) || name.contentEquals(String.valueOf(control.getContentDescription())));
    }

    /** The basic plan's button, then the offer's confirmation (its left button). */
    private void subscribeToBasic(TrackDetailsActivity details) {
        details.findViewById(R.id.fifth_basic_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.leftButtonLayout).performClick();
    }

    private boolean tunesPageShows(CtMainActivity main, String tune) {
        return ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pager)).getCurrentItem() == 3
                && find(tunesPage(main), tune) != null;
    }

    private static View tunesPage(CtMainActivity main) {
        return tunesFragment(main).requireView();
    }

    /** The main screen's page of that kind. */
    private static View page(CtMainActivity main, Class<? extends androidx.fragment.app.Fragment> kind) {
        return main.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get().requireView();
    }

    /** Whether the main screen's own view of that id (not a page's) shows. */
    private static boolean shownDirectChild(CtMainActivity main, int id) {
        ViewGroup screen = (ViewGroup) main.findViewById(R.id.divider).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id && screen.getChildAt(i).isShown()) {
                return true;
            }
        }
        return false;
    }

    private static androidx.fragment.app.Fragment tunesFragment(CtMainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ui.home.FourthTabFragment).findFirst().get();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main thread until the condition holds; the server answers on its own threads. */
    private static void waitFor(Supplier<Boolean> condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The subscriber's calling-tunes account as the server holds it. */
    private JsonObject userInfo() {
        try {
            return post(server.url() + "/ringback.example/v2/userinfo/token/" + token, "")
                    .getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the host app has done before it opens calling tunes: by the code sent by SMS. */
    private String logIn(String msisdn) throws IOException {
        String login = server.url() + "/api.example/login";
        post(login, tso("MSISDN", msisdn, null, null));
        JsonObject reply = post(login, tso("MSISDN", msisdn, "KEY", server.sms().lastCodeTo(msisdn)));
        return reply.getAsJsonObject("TSO_DATA").getAsJsonObject("TSOattributes")
                .getAsJsonObject("attribute").get("@value").getAsString();
    }

    private static String tso(String name, String value, String name2, String value2) {
        String attribute = "{\"@name\":\"" + name + "\",\"@value\":\"" + value + "\"}";
        if (name2 != null) {
            attribute = "[" + attribute + ",{\"@name\":\"" + name2 + "\",\"@value\":\"" + value2 + "\"}]";
        }
        return "{\"TSO_DATA\":{\"TSOattributes\":{\"attribute\":" + attribute + "}}}";
    }

    private static JsonObject post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The host app's side, which these jobs do not call on. */
    private static final class HostListener implements CtApiCallListener {
        @Override
        public void onApiCallSuccess(String serviceName, CtBaseResponse response) {
        }

        @Override
        public void onApiCallFailure(String serviceName, String errorCode, String errorMessage, String tsoId,
                                     String titleMessage, String message) {
        }

        @Override
        public void requestContactSelection(boolean isForWuOnly) {
        }

        @Override
        public void requestTopUp() {
        }

        @Override
        public void sendFireBaseEvent(String type) {
        }
    }
}
