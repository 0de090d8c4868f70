/*
 * Fakes the SMS retriever's broadcast and records what the app posts on the default EventBus.
 * deliver sends an SMS_RETRIEVED intent with a SUCCESS status and the message text to the app's
 * package, then idles the main looper so the receiver runs before the assertions. The test
 * instance subscribes in listen and unsubscribes in stop, so the process-wide bus does not hold it
 * after the test.
 */
package gr.dorvovik.whatsup.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gr.dorvovik.whatsup.Events.SmsCodeEvent;

/** The SMS that the retriever reads reaches the code screen as its code, through the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrievedTest {
    /**
     * Codes in the order they were posted; cleared between deliveries so each check sees only its
     * own SMS.
     */
    private final List<String> codes = new ArrayList<>();

    /**
     * With EventBus's default thread mode, this runs on the thread that posts the event.
     */
    @Subscribe
    public void onCode(SmsCodeEvent event) {
        codes.add(event.getCode());
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    private void deliver(String message) {
        Context context = ApplicationProvider.getApplicationContext();
        // setPackage restricts delivery to this app's receivers.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.getPackageName());
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        context.sendBroadcast(sms);
        // The broadcast and anything it posts run on the main looper, so idling it makes the
        // events arrive before deliver returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCodeOfTheSmsIsHandedOnAndAnSmsWithoutOneIsNot() {
        deliver("Your WhatsUp code is 482 913");
        // The code is passed on exactly as written in the message, space included.
        assertEquals(List.of("482 913"), codes);

        codes.clear();
        deliver("Your balance is low");
        assertTrue(codes.isEmpty());
    }
}
