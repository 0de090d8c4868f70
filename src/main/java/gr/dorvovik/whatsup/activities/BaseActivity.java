package gr.dorvovik.whatsup.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.PermissionCallback;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.listeners.PermissionListener;
import util.StringUtils;

/**
 * The base of the app's view screens: the loading overlay, the toolbar and details parts that
 * the screens' layouts share, runtime permissions, and the restart to the launcher.
 */
public class BaseActivity extends AppCompatActivity {

    private static final int ASK_PERMISSION_REQUEST = 1;
    private static final int PERMISSIONS_REQUEST = 4;

    /** Where the floating chat button was left, kept for the next screen. */
    public static float positionX;
    public static float positionY;

    private RelativeLayout layout;
    private ActivityResultLauncher<Intent> resultLauncher;
    private PermissionListener permissionListener;
    private PermissionCallback permissionCallback;

    /** The floating chat button of the screen, when it has one. */
    public RelativeLayout getLayout() {
        return layout;
    }

    public void setLayout(RelativeLayout layout) {
        this.layout = layout;
    }

    /** Starts the app again from its launcher screen, closing every screen of the task. */
    public void restartApp() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch == null || launch.getComponent() == null) return;
        startActivity(Intent.makeRestartActivityTask(launch.getComponent()));
        finishAffinity();
    }

    public void restart() {
        restartApp();
    }

    /** Registers the screen's result launcher; it must run in onCreate, before the screen starts. */
    public void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
        });
    }

    /**
     * Asks for one permission. The listener hears onGranted at once when it is already granted;
     * otherwise it hears the answer: onGranted, onDenied, or onPermanentlyDenied when the system
     * will not ask again.
     */
    public void askForPermission(String permission, PermissionListener listener) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            if (listener != null) listener.onGranted();
            return;
        }
        permissionListener = listener;
        ActivityCompat.requestPermissions(this, new String[]{permission}, ASK_PERMISSION_REQUEST);
    }

    public boolean requestPermission(String permission, PermissionCallback callback) {
        requestPermissions(new String[]{permission}, callback);
        return false;
    }

    /** Asks for the permissions that are missing; the callback hears granted only if all are. */
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        boolean missing = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) missing = true;
        }
        if (!missing) {
            if (callback != null) {
                callback.permissionsGranted();
                callback.permissionCheckEnded();
            }
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        if (requestCode == ASK_PERMISSION_REQUEST && permissionListener != null) {
            PermissionListener listener = permissionListener;
            permissionListener = null;
            if (granted) {
                listener.onGranted();
            } else if (permissions.length > 0 && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                listener.onDenied();
            } else {
                listener.onPermanentlyDenied();
            }
        } else if (requestCode == PERMISSIONS_REQUEST && permissionCallback != null) {
            PermissionCallback callback = permissionCallback;
            permissionCallback = null;
            if (granted) {
                callback.permissionsGranted();
            } else {
                callback.permissionsNotGranted();
            }
            callback.permissionCheckEnded();
        }
    }

    /** Shows or hides the layout's loading overlay; a layout without one is left as it is. */
    private void setLoadingVisible(boolean visible) {
        View loadingLayout = findViewById(R.id.loading_layout);
        View progressBar = findViewById(R.id.progressBar);
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (loadingLayout != null) loadingLayout.setVisibility(visibility);
        if (progressBar != null) progressBar.setVisibility(visibility);
    }

    public void showLoading() {
        setLoadingVisible(true);
    }

    public void showLoading(boolean visible) {
        setLoadingVisible(visible);
    }

    public void hideLoading() {
        setLoadingVisible(false);
    }

    public void showLoader() {
        setLoadingVisible(true);
    }

    public void showLoader(boolean visible) {
        setLoadingVisible(visible);
    }

    public void hideLoader() {
        setLoadingVisible(false);
    }

    public void showProgress() {
        setLoadingVisible(true);
    }

    public void showProgress(boolean visible) {
        setLoadingVisible(visible);
    }

    public void hideProgress() {
        setLoadingVisible(false);
    }

    /** Shows the screen's own progress overlay, when it has one. */
    public void showProgress(View progressLayout) {
        if (progressLayout != null) progressLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgress(View progressLayout) {
        if (progressLayout != null) progressLayout.setVisibility(View.GONE);
    }

    public void setProgressVisible(boolean visible) {
        setLoadingVisible(visible);
    }

    public void setProgressVisible2(boolean visible) {
        setLoadingVisible(visible);
    }

    /** The toolbar's title, its back button, and its accept button when a text is given. */
    public void setupToolbar(boolean showBackArrow, String toolbarTitle, String acceptButtonTitle) {
        View backButton = findViewById(R.id.toolbar_back_button);
        if (backButton != null) backButton.setOnClickListener(v -> onBackPressed());
        TextView titleTextView = findViewById(R.id.toolbar_title_text);
        if (titleTextView != null && StringUtils.isNotEmpty(toolbarTitle)) titleTextView.setText(toolbarTitle);
        TextView acceptTextView = findViewById(R.id.toolbar_accept_text);
        View acceptButton = findViewById(R.id.toolbar_accept_button);
        if (acceptButton != null && acceptTextView != null && StringUtils.isNotEmpty(acceptButtonTitle)) {
            acceptButton.setVisibility(View.VISIBLE);
            acceptTextView.setText(acceptButtonTitle);
        }
    }

    /**
     * The "see more" part of a details screen: its text opens and closes on each tap; without
     * details the part is hidden.
     */
    public void setupDetails(Context context, String details) {
        View seeMore = findViewById(R.id.see_more);
        TextView detailsText = findViewById(R.id.details_text);
        View arrow = findViewById(R.id.arrow);
        if (seeMore == null || detailsText == null) return;
        if (StringUtils.isEmpty(details)) {
            seeMore.setVisibility(View.GONE);
            detailsText.setVisibility(View.GONE);
            return;
        }
        detailsText.setText(StringUtils.htmlToLinkedText(details.replaceAll("\\n", "<br>")));
        detailsText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        detailsText.setVisibility(View.GONE);
        seeMore.setOnClickListener(v -> {
            boolean open = detailsText.getVisibility() != View.VISIBLE;
            detailsText.setVisibility(open ? View.VISIBLE : View.GONE);
            if (arrow != null) arrow.setRotation(open ? 180 : 0);
        });
    }

    public void setupDetailsButton(Context context, String details) {
        setupDetails(context, details);
    }
}
