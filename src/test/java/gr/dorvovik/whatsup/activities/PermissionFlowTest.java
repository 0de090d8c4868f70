package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import gr.dorvovik.whatsup.listeners.PermissionListener;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {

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
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        // A refusal the system will not ask about again is "permanently denied".
        activity.askForPermission(permission, listener);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        // Granted: the answer comes at once, with no request.
        shadow.grantPermissions(permission);
        activity.askForPermission(permission, listener);

        assertEquals(List.of("denied", "permanently denied", "granted"), answers);
    }
}
