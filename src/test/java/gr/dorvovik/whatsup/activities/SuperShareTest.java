package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/**
 * The store's gift to a friend (SuperShare, opened on the package's details): the user picks a
 * contact who is on the network and gives them the data bundle, which leaves the user's number for
 * the friend's; and bring a friend, whose picker offers the same contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperShareTest {

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
        Robolectric.setupContentProvider(MyCommunityTest.AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void givesTheDataBundleToAContactOnTheNetwork() throws IOException {
        LoggedInUser user = new LoggedInUser(server, "6900000001");
        Intent details = LoggedInUser.openStorePackage("super_share");
        shadowOf(LoggedInUser.home()).clearNextStartedActivities();
        AppDriver driver = new AppDriver(null);
        driver.launch(details);
        assertTrue(driver.top().findViewById(R.id.left_button).performClick());

        driver.await(top -> top instanceof ChooseFriendsActivity && AppDriver.texts(top.getWindow().getDecorView()).contains("Nikos"), Duration.ofSeconds(15));
        assertTrue(tap(driver.top().getWindow().getDecorView(), "Nikos"));
        driver.await(top -> top instanceof BasicStorePackageDetailsActivity
                && AppDriver.texts(top.getWindow().getDecorView()).contains("You shared your data with Nikos Papas."), Duration.ofSeconds(15));
        assertFalse(user.call("GETSUBSCRIBERACCOUNTINFOINXML").toString().contains("2147483648"));
    }

    /**
     * Bring a friend: a contact on the network that the picker offers is invited once (a second invitation is refused
     * with its own text), and the friends invited are listed.
     */
    @Test
    public void invitesContactsOnTheNetworkOnceAndListsThem() throws IOException {
        new LoggedInUser(server, "6900000001");
        Intent bringAFriend = LoggedInUser.openStorePackage("bring_a_friend");
        shadowOf(LoggedInUser.home()).clearNextStartedActivities();
        AppDriver driver = new AppDriver(null);
        driver.launch(bringAFriend);
        String[][] invitations = {{"Nikos", "Your friend has been invited."}, {"Nikos", "You have already invited this friend."},
                {"Ioanna", "Your friend has been invited."}};
        for (String[] invitation : invitations) {
            assertTrue(driver.top().findViewById(R.id.add_friend).findViewById(R.id.add_button).performClick());
            driver.await(top -> top instanceof ChooseFriendsActivity && AppDriver.texts(top.getWindow().getDecorView()).contains(invitation[0]), Duration.ofSeconds(15));
            assertTrue(tap(driver.top().getWindow().getDecorView(), invitation[0]));
            driver.await(top -> top instanceof BringAFriendActivity && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(invitation[1]), Duration.ofSeconds(15));
            ShadowDialog.getLatestDialog().dismiss();
        }
        driver.await(top -> AppDriver.texts(top.findViewById(R.id.friends_list)).containsAll(List.of("Nikos Papas", "Ioanna Lamprou")), Duration.ofSeconds(15));
    }

    /** Taps the shown text as a finger does: the nearest view around it that takes clicks. */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()) && view.isShown()) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
