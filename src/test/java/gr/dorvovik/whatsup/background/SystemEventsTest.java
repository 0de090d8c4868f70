/*
 * Checks two entry points the system triggers without a screen: a boot broadcast resolved from the
 * manifest, together with its effect on alarms, and a content provider whose creation starts an
 * SDK with the application context.
 */
package gr.dorvovik.whatsup.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garnenia.gr.securebox.SecureBoxContentProvider;
import garnenia.gr.securebox.SecureBoxSdk;
import gr.dorvovik.whatsup.Helpers.BootBroadcastReceiver;

/** Handlers that the system starts by itself: the boot receiver and the SecureBox start-up provider. */
@RunWith(RobolectricTestRunner.class)
public class SystemEventsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void bootReachesTheBootReceiverWhichArmsNoAlarm() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName());
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(boot, 0);
        // Only the first resolved receiver is checked, so BootBroadcastReceiver must come first
        // among the package's receivers for the boot action.
        assertEquals(BootBroadcastReceiver.class.getName(), receivers.get(0).activityInfo.name);

        context.sendBroadcast(boot);
        // The broadcast is delivered through the main looper, so idling it runs the receiver
        // before the alarms are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void theSecureBoxProviderStartsTheSdkWithTheApplication() {
        // Creating the provider under this authority runs its onCreate; assertSame then requires
        // the SDK to hold the very same application context object.
        Robolectric.setupContentProvider(SecureBoxContentProvider.class, "gr.dorvovik.whatsup.securebox");
        assertSame(context, SecureBoxSdk.get().getContext());
    }
}
