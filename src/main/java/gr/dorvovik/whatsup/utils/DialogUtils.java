/*
 * Passes the screens' dialog, touch, image and check calls on to DialogFactory and AppHelper, and
 * for dialogs it first narrows the caller's activity reference to the activity type each dialog
 * family takes. Many public methods are plain aliases that forward their arguments unchanged, so a
 * change to one family's target moves every alias with it. The visibility and feature checks read
 * the AppConfigStore and SessionManager singletons at call time, so their answers follow whatever
 * config and session hold at that moment. The connection check asks the system's
 * ConnectivityManager directly, and the savings total reads the stored deals-code redemptions each
 * time it is called.
 */
package gr.dorvovik.whatsup.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;

import app.config.AppConfigStore;
import app.listeners.CloseCallback;
import app.listeners.DialogListener2;
import app.listeners.TermsDialogCallback;
import app.listeners.TextCallback;
import app.util3.AppHelper;
import app.util3.DialogFactory;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.activities.DebugActivity;
import gr.dorvovik.whatsup.listeners.OptionCallback;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.CustomDialogModel;
import gr.dorvovik.whatsup.models.DealsForYouCodeRedemptionModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;
import util.StringUtils;

/**
 * The screens' dialog, touch, connection and image helpers under the names they call them by;
 * the dialogs are DialogFactory's and the rest AppHelper's.
 */
public class DialogUtils {

    /**
     * Unwraps the caller's reference and rewraps it only when the activity is a ComponentActivity;
     * a null or cleared reference, or an activity of another type, gives a new reference to null
     * rather than null itself.
     */
    private static WeakReference<ComponentActivity> component(WeakReference<? extends Activity> reference) {
        Activity activity = reference == null ? null : reference.get();
        return new WeakReference<>(activity instanceof ComponentActivity ? (ComponentActivity) activity : null);
    }

    /**
     * Same narrowing for DebugActivity, which the three-button and list dialogs take; called from
     * any other activity, those dialogs get a reference to null.
     */
    private static WeakReference<DebugActivity> debug(WeakReference<? extends Activity> reference) {
        Activity activity = reference == null ? null : reference.get();
        return new WeakReference<>(activity instanceof DebugActivity ? (DebugActivity) activity : null);
    }

    /** An experience that a user list limits is shown only to those users; see AppHelper. */
    public static boolean isExperienceVisible(ExperiencesModel experience) {
        return AppHelper.isAvailableForUserList(experience);
    }

    public static boolean isExperienceAvailable(ExperiencesModel experience) {
        return AppHelper.isAvailableForRatePlan(experience);
    }

    public static boolean isExperienceActive(ExperiencesModel experience) {
        return AppHelper.isContestActive(experience);
    }

    /** A group is shown by the same user-list rules as an experience. */
    public static boolean isGroupVisible(ExperiencesGroupsModel group) {
        // The subscriber name from the config store is the user-list name that the group's allow
        // and deny lists are matched against.
        String userList = AppConfigStore.getInstance().getSubscriberName();
        // A non-empty allow list decides alone, and the deny list is then ignored: with allow [A]
        // and deny [A], user A still sees the group.
        if (CollectionUtils.isNotEmpty(group.getAvailableOnlyForUserLists()))
            return group.getAvailableOnlyForUserLists().contains(userList);
        // With no allow list, the group is hidden only when a non-empty deny list names the user;
        // a null or empty deny list shows it to everyone.
        return !(CollectionUtils.isNotEmpty(group.getNotAvailableOnlyForUserLists()) && group.getNotAvailableOnlyForUserLists().contains(userList));
    }

    /** A group is open to the rate plans it lists (an unsupported plan counts as "1"), or to all when it lists none. */
    public static boolean isGroupActive(ExperiencesGroupsModel group) {
        // Example: on an unsupported plan the plan counts as "1", so a group listing ["1", "3"] is
        // active and one listing ["2"] is not.
        String phonePlan = AppConfigStore.getInstance().isSupportedPlan() ? AppConfigStore.getInstance().getPhonePlan2() : "1";
        // A null or empty rate-plan list makes the group active for every plan, before any plan is
        // compared.
        return !CollectionUtils.isNotEmpty(group.getOnlyForRatePlan()) || group.getOnlyForRatePlan().contains(phonePlan);
    }

    /** A dialog with one button; -1 as layout or image keeps the default. */
    public static void showOkDialog(WeakReference<? extends Activity> reference, int layout, int image, String title, String message, String button, CloseCallback listener) {
        // DialogFactory takes a ComponentActivity, so the reference is narrowed first; layout and
        // image are passed through untouched.
        DialogFactory.showOkDialogForComponent(component(reference), layout, image, title, message, button, listener);
    }

    public static void showInfoDialog(WeakReference<? extends Activity> reference, int layout, int image, String title, String message, String button, CloseCallback listener) {
        // This and the next six one-button names forward the same arguments unchanged to
        // showOkDialog; they differ only by name, and the caller's layout and image pick the look.
        showOkDialog(reference, layout, image, title, message, button, listener);
    }

    public static void showErrorDialog(WeakReference<? extends Activity> reference, int layout, int image, String title, String message, String button, CloseCallback listener) {
        showOkDialog(reference, layout, image, title, message, button, listener);
    }

    public static void showCustomDialog(WeakReference<? extends Activity> reference, int layout, int image, String title, String message, String button, CloseCallback listener) {
        showOkDialog(reference, layout, image, title, message, button, listener);
    }

    public static void showDialog(WeakReference<? extends Activity> reference, int layout, int image, String title, String message, String button, CloseCallback listener) {
        showOkDialog(reference, layout, image, title, message, button, listener);
    }

    public static void showSingleButtonDialog(WeakReference<? extends Activity> reference, int layout, int image, String title, String message, String button, CloseCallback listener) {
        showOkDialog(reference, layout, image, title, message, button, listener);
    }

    public static void showCustomErrorDialog(WeakReference<? extends Activity> reference, int layout, int image, String title, String message, String button, CloseCallback listener) {
        showOkDialog(reference, layout, image, title, message, button, listener);
    }

    public static void showCustomLayoutDialog(WeakReference<? extends Activity> reference, int layout, int image, String title, String message, String button, CloseCallback listener) {
        showOkDialog(reference, layout, image, title, message, button, listener);
    }

    /** A dialog with a left and a right button; -2 as layout picks the coloured buttons. */
    public static void showTwoButtonDialog(WeakReference<? extends Activity> reference, int layout, String title, String message, String leftButton, String rightButton, DialogListener2 listener) {
        // The two-button family goes to DialogFactory with the ComponentActivity reference; the
        // listener receives the button presses.
        DialogFactory.showTwoButtonDialogForComponent(component(reference), layout, title, message, leftButton, rightButton, listener);
    }

    public static void showTwoButtonsDialog(WeakReference<? extends Activity> reference, int layout, String title, String message, String leftButton, String rightButton, DialogListener2 listener) {
        // This and the next three names are aliases of showTwoButtonDialog with identical
        // arguments.
        showTwoButtonDialog(reference, layout, title, message, leftButton, rightButton, listener);
    }

    public static void showRetryDialog(WeakReference<? extends Activity> reference, int layout, String title, String message, String leftButton, String rightButton, DialogListener2 listener) {
        showTwoButtonDialog(reference, layout, title, message, leftButton, rightButton, listener);
    }

    public static void showConfirmDialog(WeakReference<? extends Activity> reference, int layout, String title, String message, String leftButton, String rightButton, DialogListener2 listener) {
        showTwoButtonDialog(reference, layout, title, message, leftButton, rightButton, listener);
    }

    public static void showConfirmationDialog(WeakReference<? extends Activity> reference, int layout, String title, String message, String leftButton, String rightButton, DialogListener2 listener) {
        showTwoButtonDialog(reference, layout, title, message, leftButton, rightButton, listener);
    }

    /** A dialog with three buttons, such as accept, read the terms, cancel. */
    public static void showThreeButtonDialog(WeakReference<? extends Activity> reference, int layout, String title, String message, String firstButton, String secondButton, String thirdButton, TermsDialogCallback listener) {
        // The three texts are packed into CustomDialogModel in the order title, message, first,
        // second, third, and the dialog is given the DebugActivity reference.
        DialogFactory.showThreeButtonDialog(debug(reference), layout, new CustomDialogModel(title, message, firstButton, secondButton, thirdButton), listener);
    }

    public static void showPaymentTermsDialog(WeakReference<? extends Activity> reference, int layout, String title, String message, String firstButton, String secondButton, String thirdButton, TermsDialogCallback listener) {
        // Alias of showThreeButtonDialog; the payment terms come only from the texts the caller
        // passes.
        showThreeButtonDialog(reference, layout, title, message, firstButton, secondButton, thirdButton, listener);
    }

    /** A list to choose one of; its cancel button reports onCancel. */
    public static void showOptionsDialog(WeakReference<? extends Activity> reference, List<String> options, String title, OptionCallback callback) {
        // The options are copied into a new ArrayList because DialogFactory takes that type; a
        // null list stays null.
        DialogFactory.showListDialog(debug(reference), -1, title, options == null ? null : new ArrayList<>(options), new TextCallback() {
            @Override
            public void onTextEntered(String text) {
                // The chosen row's text is handed on as it is; a null callback drops the choice
                // silently.
                if (callback != null) callback.onOptionSelected(text);
            }

            @Override
            public void onConfirm() {
                // The list dialog's TextCallback confirm is what its cancel button reports, so it
                // is forwarded as onCancel.
                if (callback != null) callback.onCancel();
            }
        });
    }

    public static void showMessage(Context context, String message) {
        // A Toast must be shown from a thread with a Looper, in practice the main thread, so
        // callers on background work must post back first.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** The pressed button shrinks a little until it is let go; the touch goes on to the click. */
    public static boolean onButtonTouch(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    /**
     * This and the next four touch handlers are the same call as onButtonTouch under other names,
     * returning AppHelper's value as the listener's result.
     */
    public static boolean handleButtonTouch(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    public static boolean onTouchFeedback(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    public static boolean handleTouch(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    public static boolean handleTouchEffect(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    public static boolean handleTouchEvent(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    /** True while the device has a network that reaches the internet. */
    public static boolean isConnected(Context context) {
        // getSystemService may return null and getActiveNetwork is null when there is no default
        // network; both give false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) return false;
        // The active network is read a second time; if it was lost between the calls, the
        // capabilities come back null and the result is false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet; it is not the
        // validated capability, so a captive portal can still pass.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnected() {
        // Uses the application context, so it can be called without a screen at hand.
        return isConnected(DSQApplication.getAppContext());
    }

    public static boolean isNetworkAvailable() {
        return isConnected(DSQApplication.getAppContext());
    }

    /** The user's data can be asked for once the session holds the logged-in user's token. */
    public static boolean canLoadUserData() {
        // Only the token's presence is checked, as StringUtils.isNotEmpty judges it; its expiry or
        // validity is not.
        return StringUtils.isNotEmpty(SessionManager.getInstance().getToken());
    }

    /** The balance is asked for only once the user's data can be. */
    public static boolean isBalanceEnabled() {
        return canLoadUserData();
    }

    /** BOX coupons come with the food offer, while its configuration has it enabled. */
    public static boolean isBoxCouponEnabled() {
        // A null current offer gives false before the food flag is read.
        return SessionManager.getInstance().getCurrentOffer() != null && SessionManager.getInstance().getCurrentOffer().isFoodOfferEnabled();
    }

    public static boolean hasCameraPermission(Context context) {
        // Only checks the grant; asking the user for the permission is left to the caller.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        // The same check for reading external storage; it never asks for the permission.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static int getColor(int color) {
        return AppHelper.getColor(color);
    }

    public static int getScreenWidth(Context context) {
        return AppHelper.getScreenWidth(context);
    }

    public static int measureTextHeight(Context context, CharSequence text, int textSize, int deviceWidth, Typeface typeface, int padding) {
        return AppHelper.measureTextHeight(context, text, textSize, deviceWidth, typeface, padding);
    }

    public static void copyToClipboard(Context context, String text) {
        AppHelper.copyToClipboard(context, text);
    }

    public static boolean isBalanceInRange(double minimum, double maximum) {
        return AppHelper.isBalanceInRange(minimum, maximum);
    }

    /** The server's image for the path at the screen's density. */
    public static String getImageUrl(String path, ImageSizeEnum size) {
        // The size picks which density's copy of the image the URL points at.
        return AppHelper.getImageUrl(path, size);
    }

    public static String getRemoteImagePath(String path, ImageSizeEnum size) {
        // Alias of getImageUrl(String, ImageSizeEnum).
        return AppHelper.getImageUrl(path, size);
    }

    /** The image bundled with the app for the path, shown when the server's cannot be had. */
    public static Uri getLocalImagePath(String path, ImageSizeEnum size) {
        return AppHelper.getImageUri(path, size);
    }

    public static Uri getFallbackImage(String path, ImageSizeEnum size) {
        // This and the next method are aliases of getLocalImagePath.
        return AppHelper.getImageUri(path, size);
    }

    public static Uri getFallbackImageUrl(String path, ImageSizeEnum size) {
        return AppHelper.getImageUri(path, size);
    }

    public static boolean hasLocalImage(String path) {
        return AppHelper.imageExists(path);
    }

    /** An experience's image on the server. */
    public static String getImageUrl(ExperiencesModel experience, ImageSizeEnum size) {
        // The experience must not be null; this reads its image path, while getImageUri reads the
        // big image path.
        return AppHelper.getExperienceImageUrl(experience.getImagePath(), size);
    }

    /** An experience's big image bundled with the app. */
    public static Uri getImageUri(ExperiencesModel experience, ImageSizeEnum size) {
        return AppHelper.getExperienceImageUri(experience.getBigImagePath(), size);
    }

    public static Uri getCachedImage(ExperiencesModel experience, ImageSizeEnum size) {
        // Alias of getImageUri, so it returns the bundled big image and not a cache entry.
        return getImageUri(experience, size);
    }

    public static boolean isValidImageUrl(String name) {
        return AppHelper.experienceImageExists(name);
    }

    public static boolean isImageCached(String name) {
        // Alias of isValidImageUrl; both ask AppHelper whether the experience image exists.
        return AppHelper.experienceImageExists(name);
    }

    /** The money saved with deals codes: the sum of the stored redemptions' amounts. */
    public static double getCalculatorValue() {
        // Example: stored amounts "12,50", "3" and "" give 12.5 + 3 = 15.5; the empty one is
        // skipped.
        double total = 0;
        for (DealsForYouCodeRedemptionModel redemption : DealsForYouCodeRedemptionModel.getAllModelsDetached()) {
            if (redemption.getAmount() != null && !redemption.getAmount().isEmpty()) {
                // The comma is swapped for a dot because Double.parseDouble accepts only a dot as
                // decimal point; any other non-numeric amount throws NumberFormatException out of
                // this method.
                total += Double.parseDouble(redemption.getAmount().replace(",", "."));
            }
        }
        return total;
    }
}
