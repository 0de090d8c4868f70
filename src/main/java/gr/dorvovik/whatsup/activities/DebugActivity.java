/*
 * Base screen for the app's activities. It tracks background and foreground time in shared
 * preferences and restarts the app after a long absence or when stored user data is empty. It also
 * routes permission requests to a one-shot callback, launches the contact-sync flow with this
 * activity as its listener, and offers toolbar, progress and expandable-text helpers for subclass
 * layouts. onPause writes the background time and a background flag. onResume writes the
 * foreground time, reads all three values back and decides on a restart. onCreate clears them on a
 * fresh start.
 */
package gr.dorvovik.whatsup.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;

import animation.HeightAnimation;

import app.chat.util.UserInfoStore;
import app.config.AppConfigStore;
import app.listeners.PermissionCallback;
import app.util3.AccessibilityHelper;
import app.util3.AppConfig;
import app.util3.AppHelper;
import app.util3.ConfigEventLogger;
import app.util3.GeofenceUtils;
import app.util3.PreferencesHelper;
import util.StringUtils;

import geofence.unlimited.GeoUnlimitedDataManager;
import geofence.unlimited.GeofenceTriggerHandler;

import gr.dorvovik.callingtunesv2.CallingTunesLauncher;
import gr.dorvovik.callingtunesv2.data.interfaces.CtApiCallListener;
import gr.dorvovik.callingtunesv2.data.models.enums.CtHostApp;
import gr.dorvovik.callingtunesv2.data.responses.CtBaseResponse;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DebugActivity extends BaseActivity implements CtApiCallListener {

    /**
     * Holds the caller's callback for the permission request in flight. The permission code calls
     * it at most once per request and then sets it to null, so a second request before the first
     * ends overwrites it.
     */
    PermissionCallback permissionCallback;

    /**
     * Uses the runtime class name, so each subclass logs under its own name.
     */
    final String TAG = getClass().getSimpleName();
    private View pendingView = null;

    private long timeOnBackground = 0;
    private long timestampOnForeground = 0;
    private boolean wasOnBackground = false;

    /**
     * Set to true in onCreate, onStart and onResume. Only onDestroy sets it back to false; pausing
     * or stopping leaves it true.
     */
    public boolean isInForeground;

    private ActivityResultCallback<ActivityResult> resultCallback;
    /**
     * Registered as a field initializer so registration happens during construction, which the
     * Activity Result API requires before the activity reaches STARTED. The lambda forwards to
     * whatever callback was stored last.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (resultCallback != null) resultCallback.onActivityResult(result);
            });

    /** Starts the intent and hands its result to the callback; a later launch replaces the callback. */
    public void launchForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        resultCallback = callback;
        resultLauncher.launch(intent);
    }
    @Override
    public void requestContactSelection(boolean isForWuOnly) {
        // Opens contact selection. The two extras tell that screen the request came from the
        // contact-sync flow and whether to limit the choice.
        Intent intent = new Intent(this, ChooseFriendsActivity.class);
        intent.putExtra("isFromCt", true);
        intent.putExtra("isForWuOnly", isForWuOnly);
        startActivity(intent);
    }

    @Override
    public void onApiCallSuccess(String operationUid, CtBaseResponse response) {
        String operation = operationUid + "";
    }

    @Override
    public void onApiCallFailure(String operationUid, String errorCode, String errorDescription, String errorDetails, String errorSource, String errorTitle) {
        String operation = operationUid + "";
    }

    @Override
    public void requestTopUp() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    @Override
    public void sendFireBaseEvent(String event) {
        ConfigEventLogger.logEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 35 and above, the status bar gets the theme's primary dark colour.
        if (Build.VERSION.SDK_INT >= 35) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark, getTheme()));
        }
        DSQApplication.d(TAG, "ON_CREATE");

        // Keeps content inside the system bars. API 30 and above use the decor-fits flag; older
        // versions drop the no-limits layout flag instead.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(true);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        isInForeground = true;

        // The flag left by a previous onPause. If it is set and the stored user fields are all
        // empty, the app restarts and the rest of setup is skipped.
        wasOnBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false);
        if (wasOnBackground && checkUserDataComplete()) {
            restartApp();
            return;
        }

        // A fresh creation clears the background flag and both timestamps, so the first onResume
        // after this never triggers a timeout restart.
        resetBackgroundState();
        handleRestartAfterPermissions();
        registerResultLauncher();

        AccessibilityHelper.registerListeners(this, null);
        Log.e(TAG, "onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean rollingBanners = AppConfigStore.getInstance().isRollingBannersShown();
        // INVISIBLE rather than GONE keeps the banner area's space in the layout when rolling
        // banners are turned off.
        if (getLayout() != null) {
            if (rollingBanners) {
                getLayout().setVisibility(View.VISIBLE);
            } else {
                getLayout().setVisibility(View.INVISIBLE);
            }
        }

        isInForeground = true;

        DSQApplication.d(TAG, "ON_RESUME");

        // Must run before the permission and free-data steps because it may restart the app.
        restoreForegroundTimestamp();
        saveLocationPermissionState();
        refreshFreeDataSubscriptions();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isInForeground = true;

        Log.e(TAG, "onStart");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DSQApplication.d(TAG, "ON_PAUSE");

        // Every pause records a timestamp and sets the flag, which the next onResume reads in
        // restoreForegroundTimestamp.
        saveBackgroundTimestamp();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // allowRestart is a shared preference, not per instance. A stop sets it, a destroy clears
        // it, and handleRestartAfterPermissions in a later onCreate reads it.
        PreferencesHelper.setBooleanPref(true, "allowRestart", "allowRestart");

        Log.e(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInForeground = false;

        PreferencesHelper.setBooleanPref(false, "allowRestart", "allowRestart");
        DSQApplication.d(TAG, "ON_DESTROY");

        AccessibilityHelper.unregisterListeners();

        Log.e(TAG, "onDestroy");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the current configuration with the app-chosen locale, so resources in this
        // activity resolve in that language whatever the device setting.
        Locale locale = AppConfig.getLocale();
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {

            // Stays true only if every entry is granted. An empty grantResults array also leaves
            // it true.
            boolean permissionsGranted = true;
            for (int value : grantResults) {
                if (value != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                }
            }
            // Request code 2 comes from requestSinglePermission. For other codes, such as 3 from
            // requestMissingPermissions, the grant callbacks are skipped and only
            // permissionCheckEnded is called.
            if (requestCode == 2) {
                if (permissionCallback != null) {
                    if (permissionsGranted) {
                        permissionCallback.permissionsGranted();
                    } else {
                        permissionCallback.permissionsNotGranted();
                    }
                }
            }

            // Ends the check and clears the callback, so one callback is notified for at most one
            // result.
            if (permissionCallback != null) {
                permissionCallback.permissionCheckEnded();
                permissionCallback = null;
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, both when the window gains focus and when it loses it.
        GeofenceUtils.checkGpsAndNotify();
    }

    private void handleRestartAfterPermissions() {
        // hasLocationPermission returns true when location is NOT granted. The restart therefore
        // happens when permission is still missing, onResume has marked the prompt in
        // saveLocationPermissionState, and allowRestart was left true by an onStop. The flag is
        // cleared first, so this restarts only once per marking.
        if (hasLocationPermission() && PreferencesHelper.getBooleanPref("userHasAcceptedLocationPermissions", "userHasAcceptedLocationPermissions", false) && PreferencesHelper.getBooleanPref("allowRestart", "allowRestart", false)) {
            PreferencesHelper.setBooleanPref(false, "userHasAcceptedLocationPermissions", "userHasAcceptedLocationPermissions");
            restartApp();
        }
    }

    private void checkBackgroundTimeout() {
        // The first branch restarts when the stored user fields are all empty. Otherwise it
        // restarts when the gap between foreground and background times is more than
        // getRestartTime hours. For example, a restart time of 2 gives a limit of 2 × 3,600,000 =
        // 7,200,000 ms, so a background stay of 7,200,001 ms restarts the app.
        if (wasOnBackground && checkUserDataComplete()) {
            restartApp();
        } else if (wasOnBackground && (timestampOnForeground - timeOnBackground > AppConfigStore.getInstance().getRestartTime() * 60L * 60 * 1000)) {
            restartApp();
        }
    }

    private void saveLocationPermissionState() {
        // Marks the prompt only while the location permission is still not granted.
        if (!hasLocationPermission()) {
            PreferencesHelper.setBooleanPref(true, "userHasAcceptedLocationPermissions", "userHasAcceptedLocationPermissions");
        }
    }

    private void requestMissingPermissions(String[] permissions) {
        List<String> permissionList = new ArrayList<>();
        // Only permissions that are not granted yet are requested.
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        // Asks with request code 3. If nothing is missing, including an empty input array, the
        // callback hears granted and ended at once and no dialog is shown.
        if (permissionList.size() > 0) {
            androidx.core.app.ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), 3);
        } else {
            if (permissionCallback != null) {
                permissionCallback.permissionsGranted();
                permissionCallback.permissionCheckEnded();
                permissionCallback = null;
            }
        }
    }

    private void requestSinglePermission(String permission) {
        try {
            // Asks with request code 2, which onRequestPermissionsResult maps to granted or not
            // granted. A permission that is already granted is reported at once.
            if (StringUtils.isNotEmpty(permission)) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{permission}, 2);
                } else {
                    if (permissionCallback != null) {
                        permissionCallback.permissionsGranted();
                        permissionCallback.permissionCheckEnded();
                        permissionCallback = null;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    private void saveBackgroundTimestamp() {
        // The timestamp is written before the flag, so a later reader that sees the flag also
        // finds the time.
        PreferencesHelper.setLongPref(System.currentTimeMillis(), "appTimeOnBackground", "appTimeOnBackground");
        PreferencesHelper.setBooleanPref(true, "appWasOnBackground", "appWasOnBackground");
    }

    private void restoreForegroundTimestamp() {
        // Stores the current time and reads the foreground time, background time and flag back
        // from preferences. The timeout check then works on persisted values, not on fields that
        // another instance may have left stale.
        PreferencesHelper.setLongPref(System.currentTimeMillis(), "appTimestampOnForeground", "appTimestampOnForeground");
        timestampOnForeground = PreferencesHelper.getLongPref("appTimestampOnForeground", "appTimestampOnForeground", 0);
        timeOnBackground = PreferencesHelper.getLongPref("appTimeOnBackground", "appTimeOnBackground", 0);
        wasOnBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false);
        checkBackgroundTimeout();
    }

    /**
     * Zeroes the fields and the stored background time and flag. The stored foreground timestamp
     * is left as it is.
     */
    private void resetBackgroundState() {
        wasOnBackground = false;
        timeOnBackground = 0;
        timestampOnForeground = 0;
        PreferencesHelper.setLongPref(0, "appTimeOnBackground", "appTimeOnBackground");
        PreferencesHelper.setLongPref(0, "appTimeOnBackground", "appTimeOnBackground");
        PreferencesHelper.setBooleanPref(false, "appWasOnBackground", "appWasOnBackground");
    }

    private void refreshFreeDataSubscriptions() {
        // The early return fires when the permission is missing, so deactivation runs only with
        // location granted. Each active free-data mode, university or event, is deactivated
        // separately with its own model or event id.
        if (!hasLocationPermission()) return;

        boolean uniFreeDataOn = PreferencesHelper.getBooleanPref("UniversityFreeDataIsOn", "UniversityFreeDataIsOn", false);
        if (uniFreeDataOn) {
            GeoUnlimitedDataManager.deactivateGeo(DSQApplication.getAppContext(), 0, null, GeofenceTriggerHandler.Companion.getCurrentUniModel());
        }

        boolean eventFreeDataOn = PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false);
        if (eventFreeDataOn) {
            GeoUnlimitedDataManager.deactivateGeo(DSQApplication.getAppContext(), 0, GeofenceUtils.getGeoEventId(), null);
        }
    }

    private void setBackButtonAccessibility(boolean showBackArrow, View backButton) {
        if (backButton != null) {
            // Back mode and close mode get matching content descriptions and click-action labels,
            // so screen readers announce the button's real role.
            View finalBackButton = backButton;
            if (showBackArrow) {
               finalBackButton.setContentDescription(getResources().getString(R.string.a11y_default_back_button_text));
                    ViewCompat.replaceAccessibilityAction(finalBackButton, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getAppContext().getString(R.string.a11y_default_back_button_action), null);
            } else {
                finalBackButton.setContentDescription(getResources().getString(R.string.a11y_default_close_button_text));
                    ViewCompat.replaceAccessibilityAction(finalBackButton, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getAppContext().getString(R.string.a11y_default_close_button_action), null);
            }
        }
    }

    private boolean checkUserDataComplete() {
        // Returns true only when all six stored identity and session fields are empty, and clears
        // the background state first so the restart does not repeat. If any field is set, it
        // starts a user-info refresh and returns false.
        if (StringUtils.isEmpty(AppConfigStore.getInstance().getAuthToken()) &&
                StringUtils.isEmpty(AppConfigStore.getInstance().getPhonePlan2()) &&
                StringUtils.isEmpty(AppConfigStore.getInstance().getMsisdn()) &&
                StringUtils.isEmpty(AppConfigStore.getInstance().getGdprId()) &&
                StringUtils.isEmpty(AppConfigStore.getInstance().getSecondaryGdprId()) &&
                StringUtils.isEmpty(AppConfigStore.getInstance().getSubscriberName())) {
            resetBackgroundState();
            return true;
        } else {
            UserInfoStore.refreshUserInfo(false);
            return false;
        }
    }

    // True when the location permission has not been granted.
    private boolean hasLocationPermission() {
        // Checked against the application context with the platform location permission chosen by
        // GeofenceUtils.
        return androidx.core.content.ContextCompat.checkSelfPermission(
                DSQApplication.getAppContext(),
                GeofenceUtils.getLocationPermission()
        ) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stores the callback before requesting, because both the immediate path and the later result
     * path read the field.
     */
    public void requestPermissions(String[] permissions, PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        requestMissingPermissions(permissions);
    }

    /**
     * Always returns false; the outcome arrives only through the callback.
     */
    public boolean requestPermission(String permission, PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        requestSinglePermission(permission);
        return false;
    }

    public void syncContacts() {
        // Serializes the device contacts from DBHelper to JSON with Gson and hands them to the
        // contact-sync launcher.
        String contactsJson = new Gson().toJson(DBHelper.getPhoneContacts());

        // Falls back to plan "1" when no plan is stored.
        String phonePlan2 = StringUtils.isNotEmpty(AppConfigStore.getInstance().getPhonePlan2()) ? AppConfigStore.getInstance().getPhonePlan2() : "1";
        // Launches only when both the auth token and the MSISDN are non-null. This activity is
        // passed as the CtApiCallListener, so the launched flow's requests for contacts, top-up
        // and events come back here.
        if (AppConfigStore.getInstance().getAuthToken() != null && AppConfigStore.getInstance().getMsisdn() != null) {
            new CallingTunesLauncher(this, contactsJson, AppConfigStore.getInstance().getAuthToken(), CtHostApp.WHATS_UP, AppConfigStore.getInstance().getMsisdn(), phonePlan2, this, AppConfig.getLocale()).launch();
        }
    }

    public void showProgress() {
        View progressBar = findViewById(R.id.progressBar);
        View loadingLayout = findViewById(R.id.loading_layout);
        // Both views must exist in the current layout; if either is missing, neither is shown.
        if (progressBar == null) return;
        if (loadingLayout == null) return;
        progressBar.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        View progressBar = findViewById(R.id.progressBar);
        View loadingLayout = findViewById(R.id.loading_layout);
        // Like showProgress, this does nothing unless both views are present. GONE here also
        // removes their layout space.
        if (progressBar == null) return;
        if (loadingLayout == null) return;
        progressBar.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    public void setupToolbar(boolean showBackArrow, String toolbarTitle, String acceptButtonTitle) {
        ImageView backButtonIcon = findViewById(R.id.toolbar_back_button_icon);
        if (backButtonIcon != null) {
            if (showBackArrow) {
                // The arrow drawable is used for back mode and the white button drawable for close
                // mode. Either way, a click calls onBackPressed.
                backButtonIcon.setImageDrawable(getDrawable(R.drawable.back_arrow_button));
            } else {
                backButtonIcon.setImageDrawable(getDrawable(R.drawable.white_back_button));
            }
        }

        RelativeLayout backButton = findViewById(R.id.toolbar_back_button);
        setBackButtonAccessibility(showBackArrow, backButton);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        TextView titleTextView = findViewById(R.id.toolbar_title_text);
        // An empty title keeps the layout's default text.
        if ((titleTextView != null) && StringUtils.isNotEmpty(toolbarTitle)) {
            titleTextView.setText(toolbarTitle);
        }

        TextView acceptButtonTextView = findViewById(R.id.toolbar_accept_text);
        RelativeLayout acceptTextButton = findViewById(R.id.toolbar_accept_button);

        // The accept button is shown only when a non-empty title is given; otherwise its
        // visibility is left as the layout set it. Its description and click label repeat the
        // button text.
        if ((acceptTextButton != null) && (acceptButtonTextView != null) && StringUtils.isNotEmpty(acceptButtonTitle)) {
            acceptTextButton.setVisibility(View.VISIBLE);
            acceptButtonTextView.setText(acceptButtonTitle);

            acceptTextButton.setContentDescription(acceptButtonTextView.getText());
            ViewCompat.replaceAccessibilityAction(acceptTextButton, AccessibilityActionCompat.ACTION_CLICK, acceptButtonTextView.getText(), null);
        }


    }

    public void setupExpandableDetails(final Context context, final String details) {
        final LinearLayout seeMore = findViewById(R.id.see_more);
        final ImageView arrow = findViewById(R.id.arrow);
        final TextView detailsText = findViewById(R.id.details_text);
        // Removes ellipsizing so the expanded text is not cut off.
        detailsText.setEllipsize(null);
        final ScrollView scrollView = findViewById(R.id.scroll);
        // With no details, both the text and the "see more" row are hidden and no click handler is
        // attached.
        if (StringUtils.isEmpty(details)) {
            detailsText.setVisibility(View.GONE);
            seeMore.setVisibility(View.GONE);
            return;
        }
        // Turns plain newlines into HTML line breaks before the text is converted to linked text,
        // so line breaks survive the conversion.
        final String htmlText = details.replaceAll("\\n", "<br>");
        // Fills in the text up front only when the view already has height, that is, when it is
        // already expanded. A collapsed view is filled on the first click.
        if (detailsText.getHeight() != 0) {
            detailsText.setText(StringUtils.htmlToLinkedText(htmlText));
            detailsText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                detailsText.setText(StringUtils.htmlToLinkedText(htmlText));
                detailsText.setMovementMethod(LinkMovementMethod.getInstance());

                Animation a;
                // Measures the raw details text at size 16 against the full screen width to get
                // the expanded target height for both directions.
                int animHeight = AppHelper.measureTextHeight(context, details, 16, AppHelper.getScreenWidth(context), Typeface.DEFAULT, 16);

                // Zero height means collapsed, so this branch expands. It rotates the arrow,
                // animates the text height over 400 ms and scrolls the scroll view down by 250 px
                // over 500 ms to bring the text into view.
                if (detailsText.getHeight() == 0) {
                    a = AnimationUtils.loadAnimation(context, R.anim.rotate);
                    arrow.startAnimation(a);
                    a = new HeightAnimation(detailsText, animHeight, 0);
                    a.setDuration(400);
                    detailsText.startAnimation(a);
                    ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.getScrollY(), scrollView.getScrollY() + 250).setDuration(500).start();
                } else {
                    // Collapses with the reverse arrow rotation and a height animation with the
                    // arguments swapped. The scroll position is not changed.
                    a= AnimationUtils.loadAnimation(context, R.anim.rotate_back);
                    arrow.startAnimation(a);
                     a = new HeightAnimation(detailsText, 0, animHeight);
                    a.setDuration(400);
                    detailsText.startAnimation(a);
                }
            }
        });
    }
}
