/*
 * Shows the library's alert dialogs through an AlertDialog.Builder on the weakly held activity,
 * with an optional layout of the app's own set as the dialog's view. One private builder sets the
 * title, message, cancelability and layout, and each display method adds its buttons and passes
 * the outcome to a DowntimeModalListener. If the activity is gone, the builder is null, so no
 * dialog is shown and no listener is called. Update buttons start DowntimeLib's forceUpdate and
 * then call onCloseView, while "Later" also stores the version that was offered.
 */
package gr.valdato.sdk.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.R
import gr.valdato.sdk.callbacks.DowntimeModalListener
import gr.valdato.sdk.helpers.SharedPreferences
import java.lang.ref.WeakReference

/**
 * The library's dialogs drawn with a layout of the app's own (CustomDialogModel), with the same buttons and
 * outcomes as NativeDialogUtils.
 */
class CustomDialogUtils {

    companion object {

        /**
         * Returns null once the weak reference has been cleared, and every caller stops there
         * through its safe calls. Title and message are set even when a layout is given. A null
         * layout leaves the builder's default content in place.
         */
        private fun builder(activity: WeakReference<Activity>, title: String?, message: String?, layout: Int?, cancelable: Boolean) =
            activity.get()?.let { AlertDialog.Builder(it) }?.apply {
                setTitle(title)
                setMessage(message)
                setCancelable(cancelable)
                layout?.let { setView(it) }
            }

        /**
         * This dialog has no buttons and cannot be cancelled, so the user cannot close it and no
         * listener is ever called.
         */
        fun displayCustomAlertNoOptions(activity: WeakReference<Activity>, title: String?, message: String?, layout: Int?) {
            builder(activity, title, message, layout, false)?.create()?.show()
        }

        fun displayCustomAlertOneOption(
            activity: WeakReference<Activity>,
            title: String?,
            message: String?,
            cancelable: Boolean,
            dismissScreen: Boolean,
            layout: Int?,
            listener: DowntimeModalListener
        ) {
            builder(activity, title, message, layout, cancelable)
                ?.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // dismissScreen decides whether tapping OK closes the view or lets the flow go
                    // on.
                    if (dismissScreen) listener.onCloseView() else listener.onContinue()
                }
                ?.create()?.show()
        }

        fun displayCustomAlertTwoOptions(
            activity: WeakReference<Activity>,
            title: String?,
            message: String?,
            cancelable: Boolean,
            dismissScreen: Boolean,
            layout: Int?,
            listener: DowntimeModalListener,
            promptVersion: String?
        ) {
            // Update passes the same weak activity to forceUpdate and then closes the view; this
            // handler does not call dismiss itself.
            builder(activity, title, message, layout, cancelable)
                ?.setPositiveButton(R.string.update) { _, _ ->
                    DowntimeLib().forceUpdate(activity)
                    listener.onCloseView()
                }
                ?.setNeutralButton(R.string.later) { dialog, _ ->
                    if (!promptVersion.isNullOrEmpty()) {
                        val preferences = SharedPreferences()
                        // The hasSeenForceUpdate string is used both as the preferences file name
                        // and as the key, and it is the same file that deleteData clears. A null
                        // or empty promptVersion stores nothing.
                        preferences.saveSharedPreference(promptVersion, preferences.hasSeenForceUpdate, preferences.hasSeenForceUpdate, activity)
                    }
                    dialog.dismiss()
                    // This runs after the version is saved, so whichever callback follows can
                    // already read it.
                    if (dismissScreen) listener.onCloseView() else listener.onContinue()
                }
                ?.create()?.show()
        }

        fun displayCustomAlertForceOption(
            activity: WeakReference<Activity>,
            title: String?,
            message: String?,
            layout: Int?,
            listener: DowntimeModalListener
        ) {
            // The dialog cannot be cancelled and has Update as its only button, so updating is the
            // only way out of it.
            builder(activity, title, message, layout, false)
                ?.setPositiveButton(R.string.update) { _, _ ->
                    DowntimeLib().forceUpdate(activity)
                    listener.onCloseView()
                }
                ?.create()?.show()
        }
    }
}
