package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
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

import app.chat.util.BundlesLoader;
import app.chat.util.StoreDataManager;
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel;
import gr.dorvovik.whatsup.services.domainmodels.GetCheckKeyFromMTSmsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetGenerateKeyWithMTSmsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository;
import kotlin.Unit;
import server.StandInServer;
import start.AppDriver;

/**
 * The store's jobs, each started with the Intent the app builds for it, after the store has loaded
 * as the splash loads it and the session is the one the SMS login leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    private StandInServer server;

    /** The process as a device starts it: the manifest's providers (the application starts the shared module). */
    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0).useForApp();
        AppDriver.startProviders(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void activatesAPackageFromItsDetails() {
        logIn("6900000004");
        Activity details = packageDetails("WU_DATA_1GB");
        assertTrue(details.findViewById(R.id.basic_button).performClick());
        await(() -> details.findViewById(R.id.success_layout).isShown());

        GetSubscriberAccountInfoInXmlResponse account = account();
        assertEquals("27.00", account.getBalance());
        boolean granted = false;
        for (BundleModel bundle : account.getBundles()) {
            granted |= "internet".equals(bundle.getType()) && "1073741824".equals(bundle.getValue());
        }
        assertTrue(granted);
    }

    @Test
    public void refusesAnActivationTheBalanceCannotPayWithTheAppsMessage() {
        logIn("6900000002");
        Activity details = packageDetails("WU_DATA_1GB");
        assertTrue(details.findViewById(R.id.basic_button).performClick());
        await(() -> details.findViewById(R.id.error_message_text).isShown());
        assertEquals("Top up to activate this package.",
                ((TextView) details.findViewById(R.id.error_message_text)).getText().toString());
        assertEquals("1.00", account().getBalance());
    }

    @Test
    public void topsUpByVoucherFromTheRechargeOptions() {
        logIn("6900000001");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)).setup().get();
        recharge.onPackageSelected(StoreDataManager.findByIdAnyType("top_up_voucher"));
        RenewCardActivity renew = follow(recharge, RenewCardActivity.class);
        TextView entry = renew.findViewById(R.id.cardEntry);
        for (char c : "1111222233334444".toCharArray()) {
            entry.append(String.valueOf(c));
        }
        assertTrue(renew.findViewById(R.id.renew_button).performClick());
        await(() -> renew.findViewById(R.id.success_layout).isShown());
        assertEquals(renew.getString(R.string.recharge_success),
                ((TextView) renew.findViewById(R.id.short_description_textview)).getText().toString());
        assertEquals("22.50", account().getBalance());
    }

    /** A card top-up from the recharge options: the stand-in bank leaves it unpaid, the app shows its refusal, nothing is charged. */
    @Test
    public void refusesACardTopUpTheBankLeavesUnpaid() {
        logIn("6900000001");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)).setup().get();
        recharge.onPackageSelected(StoreDataManager.findByIdAnyType("avtTopUp"));
        NativePaymentMainActivity payment = follow(recharge, NativePaymentMainActivity.class);
        await(() -> payment.findViewById(R.id.payment_card_option).hasOnClickListeners());
        ((TextView) payment.findViewById(R.id.top_up_msisdn_number_text)).setText("6900000001");
        assertTrue(payment.findViewById(R.id.payment_card_option).performClick());
        assertTrue(payment.findViewById(R.id.continue_button).performClick());
        await(() -> dialogWith(payment.getString(R.string.accept_terms_text)) != null);
        android.view.View accept = dialogWith(payment.getString(R.string.accept_terms_text));
        while (!accept.hasOnClickListeners()) {
            accept = (android.view.View) accept.getParent();
        }
        assertTrue(accept.performClick());
        NativePaymentCardActivity card = follow(payment, NativePaymentCardActivity.class);
        await(() -> dialogWith(card.getString(R.string.try_again_later)) != null);
        assertEquals("12.50", account().getBalance());
    }

    /** The package's details as PackageLauncher opens them: the package as a sticky event, and its origin. */
    private static Activity packageDetails(String packageId) {
        EventBus.getDefault().postSticky(StoreDataManager.findByIdAnyType(packageId));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicStorePackageDetailsActivity.class)
                .putExtra("packageOpenedFrom", "notification");
        return Robolectric.buildActivity(BasicStorePackageDetailsActivity.class, intent).setup().get();
    }

    /** The store and the errors as the splash and the home's store tab load them, and the session as the SMS login leaves it. */
    private void logIn(String msisdn) {
        AtomicReference<Object> answer = new AtomicReference<>();
        new ConfigurationRepository().getStorePackages(() -> {
            answer.set(true);
            return Unit.INSTANCE;
        }, error -> {
            answer.set(error);
            return Unit.INSTANCE;
        });
        await(() -> answer.get() != null);
        assertEquals(true, answer.get());
        answer.set(null);
        ApiServiceCalls.getStorePackages(new ServiceCallback<MainStoreModel>() {
            @Override
            public void onSuccess(MainStoreModel model) {
                StoreDataManager.updateMainStore(model);
                answer.set(model);
            }
        });
        await(() -> answer.get() != null);
        answer.set(null);
        ApiServiceCalls.getErrors2(new ServiceCallback<GenericErrorModel>() {
            @Override
            public void onSuccess(GenericErrorModel model) {
                BundlesLoader.updateErrorModel(model);
                answer.set(model);
            }
        });
        await(() -> answer.get() != null);
        answer.set(null);
        ApiService2.generateKey(msisdn, new ServiceCallback<GetGenerateKeyWithMTSmsResponse>() {
            @Override
            public void onSuccess(GetGenerateKeyWithMTSmsResponse response) {
                answer.set(response);
            }
        });
        await(() -> answer.get() != null);
        AtomicReference<GetCheckKeyFromMTSmsResponse> session = new AtomicReference<>();
        ApiService2.checkKey(server.sms().lastCodeTo(msisdn), msisdn, new ServiceCallback<GetCheckKeyFromMTSmsResponse>() {
            @Override
            public void onSuccess(GetCheckKeyFromMTSmsResponse response) {
                session.set(response);
            }
        });
        await(() -> session.get() != null);
        SessionManager.getInstance().setToken(session.get().getToken());
        SessionManager.getInstance().setPhonePlan(session.get().getPhonePlan());
    }

    /** The subscriber's account as the app asks the server for it. */
    private static GetSubscriberAccountInfoInXmlResponse account() {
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
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The shown view of the latest dialog whose text is this one. */
    private static android.view.View dialogWith(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    private static android.view.View find(android.view.View view, String text) {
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
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
