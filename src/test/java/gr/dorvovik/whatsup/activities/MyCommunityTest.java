/*
 * Tests the community screens against a server started before each test, with AddressBook
 * registered as the contacts provider and the contacts permission granted so the screens can read
 * the phone's contacts. Tests either sign in and launch MyCommunityActivity directly or go through
 * home's side menu with LoggedInUser, then wait for a contact's name to appear. They check the
 * friend details, the data gift, the all-contacts tab's checked state, and a number for which the
 * error layout shows and no contact is listed. AddressBook is public and static so
 * EvdaRenLotteryTest can register it too.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class MyCommunityTest {

    /** The phone's address book: two contacts, one of them on the network. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets the same three rows whatever its uri, projection, selection or sort
            // order, so no filtering asked by a screen is applied here.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI});
            cursor.addRow(new Object[]{"11", "Nikos Papas", "+30 690 000 0003", null});
            cursor.addRow(new Object[]{"13", "Ioanna Lamprou", "+30 690 000 0015", null});
            cursor.addRow(new Object[]{"12", "Home Landline", "+30 210 000 0000", null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The write methods change nothing: insert gives null, and delete and update report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
        AppDriver.startProviders(RuntimeEnvironment.getApplication());
        // Registered under ContactsContract.AUTHORITY so the app's contact queries reach
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // Granted in setup, so every test can read contacts without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aContactOnTheNetworkBecomesAFriend() {
        AppDriver.signIn(server, "6900000001");
        AppDriver driver = new AppDriver(System.out);
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MyCommunityActivity.class));
        // The contacts show only after loading, so the wait polls until the first contact's name
        // appears.
        assertTrue(driver.runUntil(screen -> AppDriver.texts(screen.getWindow().getDecorView()).contains("Nikos"), Duration.ofSeconds(15)));

        // The friend's details: the number's row offers its call and message, and shows no button without a name nor an empty progress circle.
        assertTrue(AppDriver.tap(driver.top().getWindow().getDecorView(), "Nikos"));
        // view can return null before the details are laid out, so it is checked before isShown.
        assertTrue(driver.runUntil(screen -> screen instanceof MyFriendsDetailsActivity
                && AppDriver.view(screen, "leftImageWrapper") != null && AppDriver.view(screen, "leftImageWrapper").isShown(), Duration.ofSeconds(15)));
        assertFalse(showsABlankControl(driver.top().getWindow().getDecorView()));
    }

    /**
     * A friend's details suggest the catalogue's community packages; the data gift's button there opens the gift,
     * which, given to the friend chosen in its picker, leaves the user's number for the friend's. Home's side menu opens
     * the community; the gift's button shows, scrolled to, whole in a phone's window with its label.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFriendsDetailsSuggestTheCommunityPackagesAndGiveTheFriendData() throws IOException {
        LoggedInUser user = new LoggedInUser(server, "6900000001");
        HomeActivity home = LoggedInUser.home();
        // Cleared so that the activity peeked below is the one the menu item starts, not one
        // queued while home was starting.
        shadowOf(home).clearNextStartedActivities();
        assertTrue(StartApp.click(home, "burger_menu_notifications"));
        LoggedInUser.waitFor(() -> AppDriver.view(home, "menu_contacts_item").isShown());
        assertTrue(StartApp.click(home, "menu_contacts_item"));
        LoggedInUser.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        AppDriver driver = new AppDriver(System.out);
        // Robolectric records started activities without starting them, so the intent home asked
        // for is taken and launched through AppDriver.
        driver.launch(shadowOf(home).getNextStartedActivity());
        driver.await(screen -> AppDriver.texts(screen.getWindow().getDecorView()).contains("Nikos"), Duration.ofSeconds(15));
        assertTrue(AppDriver.tap(driver.top().getWindow().getDecorView(), "Nikos"));
        driver.await(screen -> screen instanceof MyFriendsDetailsActivity
                && AppDriver.texts(screen.getWindow().getDecorView()).containsAll(List.of("Data for a friend", "1GB Internet")), Duration.ofSeconds(15));

        assertTrue(AppDriver.tap(driver.top().getWindow().getDecorView(), "Give to a friend"));
        driver.await(screen -> screen instanceof BasicStorePackageDetailsActivity, Duration.ofSeconds(15));
        View give = driver.top().findViewById(R.id.left_button);
        // Scrolls the button into view within any scrolling parent before its place is checked;
        // true asks for the scroll to happen at once.
        give.requestRectangleOnScreen(new Rect(0, 0, give.getWidth(), give.getHeight()), true);
        // The height must be at least 48dp in pixels, e.g. 96 px at density 2.
        assertTrue(give.getWidth() + "x" + give.getHeight() + " at " + give.getTop(), AppDriver.wholeInWindow(give) && give.getWidth() > 0
                && give.getHeight() >= 48 * give.getResources().getDisplayMetrics().density && AppDriver.texts(give).contains("Give to a friend"));
        assertTrue(AppDriver.tap(give, "Give to a friend"));
        driver.await(screen -> screen instanceof ChooseFriendsActivity && AppDriver.texts(screen.getWindow().getDecorView()).contains("Nikos"), Duration.ofSeconds(15));
        assertTrue(AppDriver.tap(driver.top().getWindow().getDecorView(), "Nikos"));
        driver.await(screen -> screen instanceof BasicStorePackageDetailsActivity
                && AppDriver.texts(screen.getWindow().getDecorView()).contains("You shared your data with Nikos Papas."), Duration.ofSeconds(15));
        // call gives the server's account info after the gift, and its text must not contain that
        // value.
        assertFalse(user.call("GETSUBSCRIBERACCOUNTINFOINXML").toString().contains("2147483648"));
    }

    /** The all-contacts tab, chosen: its contacts are listed, and the tab is still announced as the checked one. */
    @Test
    public void theChosenAllContactsTabIsAnnouncedAsChecked() {
        AppDriver.signIn(server, "6900000001");
        AppDriver driver = new AppDriver(System.out);
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MyCommunityActivity.class));
        assertTrue(driver.runUntil(screen -> AppDriver.texts(screen.getWindow().getDecorView()).contains("Nikos"), Duration.ofSeconds(15)));
        assertTrue(AppDriver.view(driver.top(), "all_contacts_button").performClick());
        assertTrue(AppDriver.texts(driver.top().getWindow().getDecorView()).toString(),
                driver.runUntil(screen -> AppDriver.texts(screen.getWindow().getDecorView()).contains("Ioanna"), Duration.ofSeconds(15)));
        // createAccessibilityNodeInfo gives what accessibility services read, so isChecked tests
        // the announced state.
        assertTrue(AppDriver.view(driver.top(), "all_contacts_button").createAccessibilityNodeInfo().isChecked());
    }

    /**
     * Depth-first: a shown SecondaryButtonView with no text, or any shown DonutProgress, counts as
     * blank; these types are tested before the ViewGroup case, so their children are never
     * searched.
     */
    private static boolean showsABlankControl(View view) {
        if (view instanceof SecondaryButtonView) {
            return view.isShown() && AppDriver.texts(view).isEmpty();
        }
        if (view instanceof com.github.lzyzsd.circleprogress.DonutProgress) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsABlankControl(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aNumberOffTheYouthPlansSendsNoContactsAndIsToldSo() {
        AppDriver.signIn(server, "6900000004");
        AppDriver driver = new AppDriver(System.out);
        // launch returns the activity it started, and that activity is the one read at the end.
        Activity screen = driver.launch(new Intent(RuntimeEnvironment.getApplication(), MyCommunityActivity.class));
        assertTrue(driver.runUntil(top -> top.findViewById(R.id.error_message_layout).isShown(), Duration.ofSeconds(15)));
        // Reads the launched screen rather than driver.top(), so the check is on the community
        // screen even if another screen has come on top.
        assertFalse(AppDriver.texts(screen.getWindow().getDecorView()).contains("Nikos"));
    }
}
