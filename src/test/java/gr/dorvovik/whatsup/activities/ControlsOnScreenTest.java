package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chat.util.StoreDataManager;
import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/**
 * Controls as a user sees them after the program's own start: each has a size a finger can use and
 * shows its name, not only a listener that performClick reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsOnScreenTest {

    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0).useForApp();
        new LoggedInUser(server, "6900000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Home's header: the side menu's opener and the top-up show with their names; the DorvovikOne button only with its section. */
    @Test
    public void homesHeaderShowsItsButtonsWithTheirNames() {
        HomeActivity home = LoggedInUser.home();
        View menu = AppDriver.view(home, "user_avatar_container");
        LoggedInUser.waitFor(() -> menu.isShown() && menu.getHeight() > 0);
        assertFingerSized(menu);
        assertTrue(AppDriver.texts(menu).contains(home.getString(R.string.header_menu_text)));
        View topUp = AppDriver.view(home, "recharge_button_container");
        assertFingerSized(topUp);
        assertEquals(List.of(home.getString(R.string.top_up_button)), AppDriver.texts(topUp));
        // The icon that takes the tap is named, and spans its name, so a tap on 'Top up' is a tap on it.
        View recharge = AppDriver.view(home, "recharge_button");
        View rechargeText = AppDriver.view(home, "recharge_button_text");
        assertEquals(home.getString(R.string.top_up_button), recharge.getContentDescription());
        assertTrue(recharge.getLeft() <= rechargeText.getLeft() && recharge.getRight() >= rechargeText.getRight());
        assertFingerSized(AppDriver.view(home, "burger_menu_notifications"));
        View dorvovikOne = AppDriver.view(home, "dorvovik_one_button_container");
        assertEquals(AppDriver.view(home, "dorvovik_one_layout").isShown(), dorvovikOne.isShown());
    }

    /**
     * The voucher top-up's reward info, opened from home's top-up by its reward banner (the rewards configuration that
     * the start loads): its payment ways are tabs with their names, the voucher's marked as chosen, and a tapped tab
     * marks itself.
     */
    @Test
    @Config(qualifiers = "w411dp-h4000dp")
    public void theVoucherTopUpsRewardInfoShowsThePaymentWaysWithTheirNames() {
        HomeActivity home = LoggedInUser.home();
        shadowOf(home).clearNextStartedActivities();
        assertTrue(AppDriver.view(home, "recharge_button").performClick());
        RechargeActivity recharge = follow(home, RechargeActivity.class);
        recharge.onPackageSelected(StoreDataManager.findByIdAnyType("top_up_voucher"));
        RenewCardActivity renew = follow(recharge, RenewCardActivity.class);
        androidx.recyclerview.widget.RecyclerView banners = renew.findViewById(R.id.carousel_banners);
        LoggedInUser.waitFor(() -> banners.getChildCount() > 0 && banners.getChildAt(0).getHeight() > 0);
        assertTrue(banners.isShown() && AppDriver.texts(banners.getChildAt(0)).contains("Gold"));
        assertTrue(banners.getChildAt(0).performClick());

        LoggedInUser.waitFor(() -> {
            View tab = renew.findViewById(R.id.card_info_button);
            return tab != null && tab.isShown() && tab.getHeight() > 0 && renew.findViewById(R.id.selected_voucher_category).isShown();
        });
        View card = renew.findViewById(R.id.card_info_button);
        View voucher = renew.findViewById(R.id.voucher_button);
        assertFingerSized(card);
        assertFingerSized(voucher);
        assertEquals(List.of(renew.getString(R.string.payment_card)), AppDriver.texts(card));
        assertEquals(List.of(renew.getString(R.string.payment_obritec)), AppDriver.texts(renew.findViewById(R.id.obritec_button)));
        assertEquals(List.of(renew.getString(R.string.payment_options_voucher)), AppDriver.texts(voucher));
        assertTrue(card.performClick());
        LoggedInUser.waitFor(() -> renew.findViewById(R.id.selected_card_category).isShown()
                && !renew.findViewById(R.id.selected_voucher_category).isShown());
    }

    /**
     * Reload It for a friend, from Reload It's friend button: the code field says what it takes and lies whole in the
     * window above Continue, which sends it; the friend picker shows whole with its art and name, and opens the contacts.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void reloadItForAFriendShowsItsFriendPicker() {
        Activity reloadIt = Robolectric.buildActivity(EvdaRenActivity.class).setup().get();
        assertTrue(reloadIt.findViewById(R.id.reload_it_friend_button).performClick());
        EvdaRenForOtherActivity forAFriend = follow(reloadIt, EvdaRenForOtherActivity.class);
        TextView code = forAFriend.findViewById(R.id.reload_it_code_field);
        assertEquals(forAFriend.getString(R.string.reload_it_code_hint), code.getHint().toString());
        View send = forAFriend.findViewById(R.id.continue_button);
        assertTrue(AppDriver.wholeInWindow(code) && AppDriver.wholeInWindow(send));
        assertTrue("the code field lies below Continue", code.getBottom() <= send.getTop());
        assertPickerOpensTheContacts(forAFriend);
    }

    /** Bring a friend, from the store: the friend picker shows whole with its art and name, with no empty line under it, and opens the contacts. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void bringAFriendShowsItsFriendPicker() {
        Activity bringAFriend = Robolectric.buildActivity(BringAFriendActivity.class, LoggedInUser.openStorePackage("bring_a_friend")).setup().get();
        assertFalse(showsAnEmptyText(bringAFriend.findViewById(R.id.add_friend)));
        assertPickerOpensTheContacts(bringAFriend);
    }

    private static boolean showsAnEmptyText(View view) {
        if (view instanceof TextView) {
            return view.isShown() && ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() == null;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (showsAnEmptyText(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void assertPickerOpensTheContacts(Activity screen) {
        View picker = screen.findViewById(R.id.add_button);
        LoggedInUser.waitFor(() -> AppDriver.wholeInWindow(picker));
        assertFingerSized(picker);
        String name = screen.getString(R.string.reload_it_empty_friend_text);
        assertEquals(name, picker.getContentDescription());
        assertTrue(AppDriver.texts((View) picker.getParent()).contains(name));
        assertTrue(picker.performClick());
        assertEquals(ChooseFriendsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertFingerSized(View control) {
        int finger = Math.round(48 * control.getResources().getDisplayMetrics().density);
        assertTrue(control.isShown());
        assertTrue("width " + control.getWidth(), control.getWidth() >= finger);
        assertTrue("height " + control.getHeight(), control.getHeight() >= finger);
    }

    /** The screen the app starts from this one, as it starts it. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        LoggedInUser.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
