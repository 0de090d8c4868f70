package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.chat.util.StoreDataManager;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse;
import gr.dorvovik.whatsup.services.request.DorvovikOneRetrieveAssetsRequest;
import server.StandInServer;
import start.AppDriver;
import start.SmallPhoneWalkTest;
import start.StartApp;

/**
 * A DorvovikOne benefit set up from its store package: the form (the home's fixed line), the lines
 * that join, a gift for a line, the terms and the email, against the customers, billing accounts,
 * lines and services that the server keeps for the number.
 */
@RunWith(RobolectricTestRunner.class)
public class DorvovikOneBenefitTest {

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** On a device online, after the program's own start (which loads the store), the benefit's package opened as PackageLauncher opens it. */
    private void open(AppDriver driver) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        StartApp.user(driver, server, "6900000001", null).launch();
        driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));
        EventBus.getDefault().postSticky(StoreDataManager.findByIdAnyType("dorvovik_one"));
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), BasicStorePackageDetailsActivity.class)
                .putExtra("packageOpenedFrom", "notification"));
    }

    /** The form once the number's lines have loaded: the fixed line typed, then submitted. */
    private static boolean typeFixedLine(Activity form, String number) {
        if (((TextView) form.findViewById(R.id.msisdn_input)).getText().length() == 0) {
            return false;
        }
        ((TextView) form.findViewById(R.id.fixed_input)).setText(number);
        return form.findViewById(R.id.submit_dorvovik_one_button).performClick();
    }

    /** Submit, touched once it is laid out and before any gift is picked, opens no terms; false before. */
    private static boolean noTermsBeforeAGift(Activity gifts) {
        if (!SmallPhoneWalkTest.touch(gifts, "submit_dorvovik_one_button")) {
            return false;
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(gifts).peekNextStartedActivity());
        return true;
    }

    /** A person's while on a screen: 40 s, after which the server has dropped the connections left idle since the start's configuration. */
    private static boolean readFor40Seconds() {
        try {
            Thread.sleep(40_000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    /** The gifts' configuration loads after the user has read the lines for a while, as a person does; the terms read in the app's language. */
    @Test
    public void aBenefitIsSetUpThroughItsSteps() {
        List<String> termsShown = new ArrayList<>();
        AppDriver driver = new AppDriver(System.out)
                .on("DorvovikOneFormActivity", form -> typeFixedLine(form, "2100000001"))
                .on("DorvovikOneSelectAssetsActivity", lines -> readFor40Seconds()
                        && DealsForYouCodeTest.click(lines.getWindow().getDecorView(), "306900000001")
                        && DealsForYouCodeTest.click(lines.getWindow().getDecorView(), "306900000002")
                        && lines.findViewById(R.id.submit_dorvovik_one_button).performClick())
                .on("DorvovikOneCreateGiftsActivity", gifts -> AppDriver.texts(gifts.getWindow().getDecorView()).contains("10GB Internet every month")
                        && noTermsBeforeAGift(gifts)
                        && DealsForYouCodeTest.click(gifts.getWindow().getDecorView(), "10GB Internet every month")
                        && gifts.findViewById(R.id.submit_dorvovik_one_button).performClick())
                .on("DorvovikOneAcceptTermsActivity", terms -> {
                    termsShown.addAll(AppDriver.texts(terms.getWindow().getDecorView()));
                    ((TextView) terms.findViewById(R.id.email_input)).setText("eleni@example.com");
                    return terms.findViewById(R.id.checkbox).performClick() && terms.findViewById(R.id.send_email_button).performClick();
                });
        open(driver);
        boolean created = driver.runUntil(screen -> screen instanceof DorvovikOneAcceptTermsActivity
                && screen.findViewById(R.id.success_layout).isShown(), Duration.ofSeconds(60));
        assertTrue(driver.seen().toString(), created);
        assertTrue(termsShown.toString(), termsShown.contains("I accept the terms of use"));
        assertEquals("[BasicStorePackageDetailsActivity, DorvovikOneFormActivity, DorvovikOneSelectAssetsActivity, DorvovikOneCreateGiftsActivity, DorvovikOneAcceptTermsActivity]",
                driver.seen().subList(driver.seen().indexOf("HomeActivity") + 1, driver.seen().size()).toString());

        AtomicReference<DorvovikOneRetrieveAssetsResponse> assets = new AtomicReference<>();
        ApiService2.retrieveDorvovikOneAssets(new DorvovikOneRetrieveAssetsRequest(), new ServiceCallback<DorvovikOneRetrieveAssetsResponse>() {
            @Override
            public void onSuccess(DorvovikOneRetrieveAssetsResponse response) {
                assets.set(response);
            }
        });
        assertTrue(driver.runUntil(screen -> assets.get() != null, Duration.ofSeconds(10)));
        assertTrue(assets.get().isMsisdnHasSchema());
        assertEquals("ACTIVE", assets.get().getStatus());
    }

    @Test
    public void aFixedLineThatIsNotTheCustomersIsRefused() {
        AppDriver driver = new AppDriver(System.out).on("DorvovikOneFormActivity", form -> typeFixedLine(form, "2109999999"));
        open(driver);
        assertTrue(driver.runUntil(screen -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && AppDriver.texts(dialog.getWindow().getDecorView())
                    .contains(screen.getString(R.string.dorvovik_one_invalid_data_message, "306900000001"));
        }, Duration.ofSeconds(15)));
        driver.runUntil(screen -> false, Duration.ofSeconds(1));
        assertFalse(driver.seen().contains("DorvovikOneSelectAssetsActivity"));
    }
}
