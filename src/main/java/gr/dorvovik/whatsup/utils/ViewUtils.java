/*
 * Most methods forward their arguments to AppHelper, AppUtils, DSQApplication or DialogUtils'
 * static checks, adding only a name. The ones that need resources take the application context
 * from DSQApplication, so they can run without a screen. showOptionsDialog alone builds something
 * of its own: it unwraps the screen, copies the numbers and turns the dialog's text callback into
 * a phone choice.
 */
package gr.dorvovik.whatsup.Utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util3.AppHelper;
import app.util3.AppUtils;
import app.util3.DialogFactory;
import app.listeners.TextCallback;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.activities.DebugActivity;
import gr.dorvovik.whatsup.listeners.OnPhoneChosenListener;
import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;

/**
 * DialogUtils under the name the calling-tunes and box screens use, with the view helpers that
 * only they call.
 */
public class ViewUtils extends DialogUtils {

    /** Logs a failed request with what is known of it. */
    public static void logError(String tag, String action, String message, String code, String title, String details) {
        DSQApplication.logError(tag, action, message, details);
    }

    public static float dpToPx(float dp) {
        return AppHelper.dpToPx(dp);
    }

    public static int screenWidthDp() {
        // The width comes from the current Configuration, so it follows rotation and window size
        // changes rather than the physical screen.
        return DSQApplication.getAppContext().getResources().getConfiguration().screenWidthDp;
    }

    public static Drawable getDrawable(int drawable) {
        // Loaded with the application context, so theme attributes resolve against the app's
        // theme, not a screen's.
        return ContextCompat.getDrawable(DSQApplication.getAppContext(), drawable);
    }

    /**
     * animateOnTouch, applyTouchEffect and handleTouchFeedback make this same call and return its
     * boolean unchanged.
     */
    public static boolean animateOnTouch(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    public static boolean applyTouchEffect(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    public static boolean handleTouchFeedback(View view, MotionEvent event) {
        return AppHelper.applyPressAnimation(view, event);
    }

    public static boolean hasImage(String name) {
        return AppHelper.imageExists(name);
    }

    public static boolean isWuUser() {
        return AppHelper.isWhatsUpPlan();
    }

    public static boolean hasContactsPermission(android.content.Context context) {
        return AppHelper.hasContactsPermission(context);
    }

    /** The contacts go to the server at most once in two days. */
    public static boolean canSyncContacts() {
        return AppUtils.canFetchContacts();
    }

    /** One row per contact, a WhatsUp number marking the contact as a WhatsUp user. */
    public static ArrayList<PhoneContact> prepareContacts(List<PhoneContact> contacts) {
        return AppHelper.removeDuplicateContacts(contacts);
    }

    /** A list of a contact's numbers to pick one from. */
    public static void showOptionsDialog(WeakReference<? extends Activity> reference, int layout, String title, List<String> phones, OnPhoneChosenListener listener) {
        // A null or cleared reference gives a null screen; then, as for a screen that is not a
        // DebugActivity, DialogFactory is handed a reference to null.
        Activity activity = reference == null ? null : reference.get();
        // The numbers are copied into a new list, so phones must not be null.
        DialogFactory.showListDialog(new WeakReference<>(activity instanceof DebugActivity ? (DebugActivity) activity : null), layout, title, new ArrayList<>(phones), new TextCallback() {
            @Override
            public void onTextEntered(String text) {
                // The picked entry's text is passed on as the chosen number; with no listener the
                // pick is dropped.
                if (listener != null) listener.onPhoneChosen(text);
            }

            // Confirming reports nothing; only picking an entry reaches the listener.
            @Override
            public void onConfirm() {
            }
        });
    }

    public static boolean isGroupVisible(ExperiencesGroupsModel group) {
        return DialogUtils.isGroupVisible(group);
    }

    /**
     * Available here means DialogUtils' active check, as valid does for experiences below.
     */
    public static boolean isGroupAvailable(ExperiencesGroupsModel group) {
        return DialogUtils.isGroupActive(group);
    }

    public static boolean isExperienceVisible(ExperiencesModel experience) {
        return DialogUtils.isExperienceVisible(experience);
    }

    public static boolean isExperienceAvailable(ExperiencesModel experience) {
        return DialogUtils.isExperienceAvailable(experience);
    }

    public static boolean isExperienceValid(ExperiencesModel experience) {
        return DialogUtils.isExperienceActive(experience);
    }
}
