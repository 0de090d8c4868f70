/*
 * Checks how permission answers reach a PermissionListener, and what the start does when the
 * phone-state permission is refused. The first test calls askForPermission three times on one
 * BaseActivity, answers through Robolectric's shadows and compares the recorded answers in order.
 * The second clears two singletons, sets the operator name and lets the splash screen's request be
 * refused, expecting the number screen.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigStore;
import util.DeviceInfo2;
import gr.dorvovik.whatsup.listeners.PermissionListener;
import server.StandInServer;
import start.AppDriver;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {

    /**
     * Collects each callback in call order, so one list checks all three outcomes.
     */
    private final List<String> answers = new ArrayList<>();

    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onGranted() {
            answers.add("granted");
        }

        @Override
        public void onDenied() {
            answers.add("denied");
        }

        @Override
        public void onPermanentlyDenied() {
            answers.add("permanently denied");
        }
    };

    @Test
    public void askForPermissionReportsEachAnswer() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        String permission = Manifest.permission.READ_PHONE_STATE;

        // Not yet granted: the system is asked, and a refusal it will ask again about is "denied".
        activity.askForPermission(permission, listener);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        // Rationale true means the system may ask again, which BaseActivity reports as denied
        // rather than permanently denied.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        // A refusal the system will not ask about again is "permanently denied".
        activity.askForPermission(permission, listener);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        // Reuses the first request's code and permission array, and the second ask is not read
        // back from the shadow.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        // Granted: the answer comes at once, with no request.
        shadow.grantPermissions(permission);
        activity.askForPermission(permission, listener);

        // Granted comes last because it needs no system answer, only the permission granted on the
        // shadow.
        assertEquals(List.of("denied", "permanently denied", "granted"), answers);
    }

    @Test
    public void aRefusedPhoneStateAtTheStartLeadsToTheNumberScreenEvenOnTheOperatorsSim() throws Exception {
        // A new process on the operator's SIM, where a granted permission logs in over 3G.
        for (Class<?> kept : new Class<?>[]{AppConfigStore.class, DeviceInfo2.class}) {
            // Each class's static field named instance is set to null, so the next use builds it
            // anew as in a fresh process.
            java.lang.reflect.Field instance = kept.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The operator name is what marks the SIM as the operator's for this run.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkOperatorName("DORVOVIK");
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            // The splash screen handler refuses that screen's request, and the driver is given no
            // output stream.
            AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000001", null).on("SplashScreenActivity", PermissionFlowTest::refuse);
            driver.launch();

            assertTrue(driver.seen().toString(), driver.runUntil(top -> top instanceof AskMobileNumberActivity, Duration.ofSeconds(60)));
        } finally {
            // The server is stopped in finally, so a failed wait does not leave it running.
            server.stop();
        }
    }

    /** The user refuses what the screen asked permission for, once it asks. */
    private static boolean refuse(Activity screen) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // No request yet means the splash screen has not asked, so false reports that nothing was
        // done.
        if (request == null) {
            return false;
        }
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // A single denied result for the one requested permission.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        return true;
    }
}
