package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.util.StoreDataManager;
import app.util3.PackageFilter;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;
import io.realm.RealmList;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/**
 * The store's jobs, each started with the Intent the app builds for it, after the program's own start
 * (the SMS login up to home) has loaded the store and left the session.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * JUnit creates a new instance for each test, and startServer replaces this field, so no
     * server is shared between tests.
     */
    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Fixes the screen at 411 by 891 dp, so the rows the test reads are laid out at a known size.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void activatesAPackageFromItsDetails() throws IOException {
        // Only the constructor's effect is needed: later steps reach home through the static
        // LoggedInUser.home().
        new LoggedInUser(server, "6900000004");
        Activity details = packageDetails("WU_DATA_1GB");
        // The catalogue's internet is in MB: the details show 1 GB.
        RecyclerView shown = details.findViewById(R.id.bundle_info_list);
        // The list's rows fill asynchronously, so the texts are polled; "1" and "GB" are checked
        // as separate entries of the collected texts.
        await(() -> AppDriver.texts(shown).containsAll(List.of("1", "GB")));
        assertTrue(details.findViewById(R.id.basic_button).performClick());
        // The success layout showing marks the end of the activation on the app's side; only then
        // is the account read again.
        await(() -> details.findViewById(R.id.success_layout).isShown());

        GetSubscriberAccountInfoInXmlResponse account = account();
        assertEquals("27.00", account.getBalance());
        boolean granted = false;
        for (BundleModel bundle : account.getBundles()) {
            // 1073741824 is 1024 × 1024 × 1024 bytes, which is 1 GB. The flag is OR-ed, so one
            // matching internet bundle is enough and later bundles cannot clear it.
            granted |= "internet".equals(bundle.getType()) && "1073741824".equals(bundle.getValue());
        }
        assertTrue(granted);
        // The account gains it in bytes, as home reads it: home's bundles show 1 GB.
        RecyclerView homeBundles = (RecyclerView) AppDriver.view(LoggedInUser.home(), "main_bundles_recycler");
        await(() -> AppDriver.texts(homeBundles).containsAll(List.of("1", "GB")));
    }

    @Test
    public void aPackageWhoseAllowListLeavesTheUserOutStaysOutWhateverItsDenyList() throws IOException {
        // The package starts out kept for this user, so the change to true below comes from the
        // lists set on it.
        new LoggedInUser(server, "6900000004");
        StorePackageModel pack = StoreDataManager.findByIdAnyType("WU_DATA_1GB");
        assertFalse(PackageFilter.shouldRemove(pack));
        pack.setAvailableOnlyForUserLists(new RealmList<>("teachers"));
        pack.setNotAvailableOnlyForUserLists(new RealmList<>("roamers"));
        // The package is now removed because of the allow list, even though a deny list is set as
        // well.
        assertTrue(PackageFilter.shouldRemove(pack));
    }

    @Test
    public void refusesAnActivationTheBalanceCannotPayWithTheAppsMessage() throws IOException {
        // This test uses a different line from the activation test, and its balance is what the
        // assertions below rely on.
        new LoggedInUser(server, "6900000002");
        Activity details = packageDetails("WU_DATA_1GB");
        assertTrue(details.findViewById(R.id.basic_button).performClick());
        await(() -> details.findViewById(R.id.error_message_text).isShown());
        assertEquals("Top up to activate this package.",
                ((TextView) details.findViewById(R.id.error_message_text)).getText().toString());
        // The balance read back from the server must be 1.00 after the refusal.
        assertEquals("1.00", account().getBalance());
    }

    @Test
    public void topsUpByVoucherFromTheRechargeOptions() throws IOException {
        new LoggedInUser(server, "6900000001");
        RechargeActivity recharge = openRecharge();
        // Calls the screen's selection handler directly with the voucher package instead of
        // tapping a row.
        recharge.onPackageSelected(StoreDataManager.findByIdAnyType("top_up_voucher"));
        RenewCardActivity renew = follow(recharge, RenewCardActivity.class);
        TextView entry = renew.findViewById(R.id.cardEntry);
        // Characters go in one append at a time, so each one passes through the field's
        // text-change handling as a typed key does; a single setText would hand them over as one
        // change.
        for (char c : "1111222233334444".toCharArray()) {
            entry.append(String.valueOf(c));
        }
        assertTrue(renew.findViewById(R.id.renew_button).performClick());
        await(() -> renew.findViewById(R.id.success_layout).isShown());
        assertEquals(renew.getString(R.string.recharge_success),
                ((TextView) renew.findViewById(R.id.short_description_textview)).getText().toString());
        assertEquals("22.50", account().getBalance());
        TextView homeBalance = (TextView) AppDriver.view(LoggedInUser.home(), "balance_text");
        // Compared with the resource formatted with 22.50, so the test follows the resource's
        // wording rather than a fixed literal.
        await(() -> homeBalance.getText().toString().equals(renew.getString(R.string.renew_card_activity_balance, "22.50")));
    }

    /**
     * A card top-up from the recharge options on a phone-sized screen, of the amount the user taps: the stand-in bank
     * leaves it unpaid, the app shows its refusal, nothing is charged.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void refusesACardTopUpTheBankLeavesUnpaid() throws IOException {
        // topUpBy logs in and gets as far as accepting the terms; follow then builds the card
        // screen from the Intent the payment screen started.
        NativePaymentCardActivity card = follow(topUpBy(R.id.payment_card_option), NativePaymentCardActivity.class);
        // The 15€ row tapped in topUpBy must reach the card screen as the int extra "amount"; an
        // absent extra gives the default of 0 and fails the check.
        assertEquals(15, card.getIntent().getIntExtra("amount", 0));
        await(() -> dialogWith(card.getString(R.string.try_again_later)) != null);
        // 12.50 is the balance topUpBy asserts before paying, so an unchanged value shows that
        // nothing was charged.
        assertEquals("12.50", account().getBalance());
    }

    /** A PayPal top-up from the recharge options: PayPal's client token is refused as unpaid, the app shows its refusal. */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void refusesAPaypalTopUpLeftUnpaid() throws IOException {
        NativePaymentPaypalActivity paypal = follow(topUpBy(R.id.paypal_option), NativePaymentPaypalActivity.class);
        await(() -> dialogWith(paypal.getString(R.string.try_again_later)) != null);
        assertEquals("12.50", account().getBalance());
    }

    /** Home's top-up of a logged-in line (the start's login): the payment screen shows the rewards of its amounts. */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void theTopUpOfALoggedInLineShowsTheRewardsOfItsAmounts() throws IOException {
        new LoggedInUser(server, "6900000001");
        RechargeActivity recharge = openRecharge();
        recharge.onPackageSelected(StoreDataManager.findByIdAnyType("avtTopUp"));
        NativePaymentMainActivity payment = follow(recharge, NativePaymentMainActivity.class);
        RecyclerView carousel = payment.findViewById(R.id.carousel_banners);
        // A first child with a height above zero means the carousel has been laid out, not just
        // bound, so both its texts and its positions can be read.
        await(() -> carousel.isShown() && carousel.getChildCount() > 0 && carousel.getChildAt(0).getHeight() > 0);
        // Passes if any carousel text is one of the three tier names; the collected texts serve as
        // the failure message.
        assertTrue(AppDriver.texts(carousel).toString(), AppDriver.texts(carousel).stream().anyMatch(java.util.List.of("Gold", "Silver", "Bronze")::contains));
        // Another amount scrolls the carousel to its row, which shows the static info card.
        RecyclerView amounts = payment.findViewById(R.id.listView_amounts);
        await(() -> amounts.getChildCount() > 0);
        tapRow(amounts, "10€");
        String info = payment.getString(R.string.top_up_reward_info_text);
        // Passes once a row lying wholly within the carousel's width shows exactly the info text
        // and nothing else; a row only partly scrolled into view does not count.
        await(() -> {
            for (int i = 0; i < carousel.getChildCount(); i++) {
                android.view.View row = carousel.getChildAt(i);
                if (row.getLeft() >= 0 && row.getRight() <= carousel.getWidth() && AppDriver.texts(row).equals(java.util.List.of(info))) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The card/PayPal top-up of the recharge options: the 15€ amount tapped, paid with this option once its terms are accepted. */
    private NativePaymentMainActivity topUpBy(int option) throws IOException {
        new LoggedInUser(server, "6900000001");
        RechargeActivity recharge = openRecharge();
        recharge.onPackageSelected(StoreDataManager.findByIdAnyType("avtTopUp"));
        NativePaymentMainActivity payment = follow(recharge, NativePaymentMainActivity.class);
        // The balance shown before paying must be 12.50; the card and PayPal tests compare the
        // server's balance after the payment against this value.
        assertEquals(payment.getString(R.string.renew_activity_balance) + " 12.50€", ((TextView) payment.findViewById(R.id.moneyLeft)).getText().toString());
        // View.performClick returns false when no listener is set, so the test waits until the
        // option has one.
        await(() -> payment.findViewById(option).hasOnClickListeners());
        ((TextView) payment.findViewById(R.id.top_up_msisdn_number_text)).setText("6900000001");
        RecyclerView amounts = payment.findViewById(R.id.listView_amounts);
        await(() -> amounts.getChildCount() > 0);
        // The amount must be tapped before the option and continue are clicked, which is the order
        // the payment screen is driven in here.
        tapRow(amounts, "15€");
        assertTrue(payment.findViewById(option).performClick());
        assertTrue(payment.findViewById(R.id.continue_button).performClick());
        await(() -> dialogWith(payment.getString(R.string.accept_terms_text)) != null);
        android.view.View accept = dialogWith(payment.getString(R.string.accept_terms_text));
        // The terms text may not take clicks itself, so the loop climbs through its parents to the
        // nearest view that has a click listener.
        while (!accept.hasOnClickListeners()) {
            accept = (android.view.View) accept.getParent();
        }
        assertTrue(accept.performClick());
        return payment;
    }

    /** The recharge options, opened by home's top-up button. */
    private static RechargeActivity openRecharge() {
        HomeActivity home = LoggedInUser.home();
        // Clears earlier started activities from home, so that follow sees the one the recharge
        // button starts.
        shadowOf(home).clearNextStartedActivities();
        assertTrue(AppDriver.view(home, "recharge_button").performClick());
        return follow(home, RechargeActivity.class);
    }

    /** The package's details as PackageLauncher opens them: the package as a sticky event, and its origin. */
    private static Activity packageDetails(String packageId) {
        // Posted as a sticky event, so the details screen, which is created afterwards, still
        // receives the package when it registers with the bus.
        EventBus.getDefault().postSticky(StoreDataManager.findByIdAnyType(packageId));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicStorePackageDetailsActivity.class)
                .putExtra("packageOpenedFrom", "notification");
        // setup() runs create, start, postCreate, resume and visible, so the returned screen is on
        // display.
        return Robolectric.buildActivity(BasicStorePackageDetailsActivity.class, intent).setup().get();
    }

    /** The subscriber's account as the app asks the server for it. */
    static GetSubscriberAccountInfoInXmlResponse account() {
        // The AtomicReference carries the callback's answer across threads. Only onSuccess is
        // overridden, so a failed call leaves the reference null and await times out after about
        // 15 seconds.
        AtomicReference<GetSubscriberAccountInfoInXmlResponse> answer = new AtomicReference<>();
        ApiServiceCalls.getSubscriberAccountInfoInXml(new ServiceCallback<GetSubscriberAccountInfoInXmlResponse>() {
            @Override
            public void onSuccess(GetSubscriberAccountInfoInXmlResponse response) {
                answer.set(response);
            }
        });
        await(() -> answer.get() != null);
        return answer.get();
    }

    /** The screen the app starts from this one, as it starts it. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // peek leaves the Intent queued until one exists; get then takes it off, so a second
        // follow from the same screen sees the next Intent.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Taps the list's row that shows the text, as a finger does: the list reads a tap by its place. */
    private static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (AppDriver.texts(row).contains(text)) {
                // The tap lands on the row's centre in the list's own coordinates, since getX and
                // getY are relative to the parent. For example, a row at y 200 with height 100 is
                // tapped at y 250.
                float x = row.getX() + row.getWidth() / 2f;
                float y = row.getY() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up comes 50 ms after the down, well inside the long-press timeout, so the
                // list reads it as a tap.
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                // Runs whatever the tap posted to the main thread before the caller checks the
                // result.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The shown view of the latest dialog whose text is this one. */
    private static android.view.View dialogWith(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null while there is no dialog or the latest one is not showing, which lets await
        // poll this method.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    private static android.view.View find(android.view.View view, String text) {
        // Only a shown view matches, so equal text in a hidden view is passed over; the search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the app's main thread and its network calls run until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // The deadline uses wall time, because idleFor advances only the looper's emulated clock.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves the main looper's clock on by 100 ms and runs the posts due in that
            // time; the 10 ms sleep gives background threads real time to finish their network
            // calls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        }
    }
}
