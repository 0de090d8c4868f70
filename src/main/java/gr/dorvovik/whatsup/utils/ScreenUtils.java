package gr.dorvovik.whatsup.Utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Moves between the app's screens.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Leaves the screen, back to the one that opened it; a screen already gone is left alone. */
    public static void navigateBack(WeakReference<? extends Activity> activity) {
        Activity screen = activity != null ? activity.get() : null;
        if (screen != null && !screen.isFinishing()) screen.finish();
    }
}
