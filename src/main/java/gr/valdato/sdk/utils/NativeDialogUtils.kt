/*
 * Builds and shows AlertDialogs for the downtime flow: a plain message, a single OK, an
 * update-or-later choice and a forced update. Each method takes the activity through a
 * WeakReference. If that reference has already been cleared, the builder is null and every later
 * ?. step does nothing, so no dialog appears. Button taps report back through
 * DowntimeModalListener, with onCloseView when the screen should close and onContinue otherwise.
 */
package gr.valdato.sdk.utils

import android.app.Activity
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.R
import gr.valdato.sdk.callbacks.DowntimeModalListener
import gr.valdato.sdk.helpers.SharedPreferences

import java.lang.ref.WeakReference

class NativeDialogUtils {

    companion object {

        /**
         * No buttons are added and cancelling is turned off, so back presses and outside touches
         * leave the dialog up.
         */
        fun displayAlertNoOption(activity: WeakReference<Activity>, title: String?, message: String?) {

            val builder = activity.get()?.let { AlertDialog.Builder(it) }
            builder?.setTitle(title)
            builder?.setMessage(message)?.setCancelable(false)
            val alertDialog = builder?.create()

            alertDialog?.show()
        }

        fun displayAlertOneOption(
            activity: WeakReference<Activity>,
            title: String?,
            message: String?,
            cancelable: Boolean,
            dismissScreen: Boolean,
            listener: DowntimeModalListener
        ) {

            val builder = activity.get()?.let { AlertDialog.Builder(it) }
            builder?.setTitle(title)
            builder?.setMessage(message)
                ?.setCancelable(cancelable)
                ?.setPositiveButton(R.string.ok) { dialogInter, _ ->

                    if (dismissScreen) {
                        dialogInter.dismiss()
                        listener.onCloseView()

                    } else {
                        dialogInter.dismiss()
                        listener.onContinue()
                    }
                }

            val alertDialog = builder?.create()

            alertDialog?.show()
        }

        fun displayAlertTwoOptions(
            activity: WeakReference<Activity>,
            title: String?,
            message: String?,
            cancelable: Boolean,
            dismissScreen: Boolean,
            listener: DowntimeModalListener,
            promptVersion: String? = null
        ) {

            val builder = activity.get()?.let { AlertDialog.Builder(it) }
            builder?.setTitle(title)
            builder?.setMessage(message)
                ?.setCancelable(cancelable)
                ?.setPositiveButton(R.string.update) { _, _ ->

                    DowntimeLib().forceUpdate(
                        activity
                    )
                    listener.onCloseView()
                }
                ?.setNeutralButton(R.string.later) { dialogInter, _ ->

                    if (!promptVersion.isNullOrEmpty()) {

                        SharedPreferences().saveSharedPreference(
                            promptVersion,
                            SharedPreferences().hasSeenForceUpdate,
                            SharedPreferences().hasSeenForceUpdate,
                            activity
                        )
                    }

                    if (dismissScreen) {
                        dialogInter.dismiss()
                        listener.onCloseView()

                    } else {
                        dialogInter.dismiss()
                        listener.onContinue()
                    }
                }

            val alertDialog = builder?.create()

            activity.get()?.let { it ->
                val color = ContextCompat.getColor(it, R.color.dark_blue)

                alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
                alertDialog?.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(color)
            }

            alertDialog?.show()

            // Runs after show(), once the dialog's buttons have been created, so the labels are
            // shown in the case the string resources use.
            alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
            alertDialog?.getButton(DialogInterface.BUTTON_NEUTRAL)?.isAllCaps = false

        }

        fun displayForceOption(
            activity: WeakReference<Activity>,
            title: String?,
            message: String?,
            listener: DowntimeModalListener
        ) {

            // The dialog is not cancelable and update is its only button, so the user's only way
            // out is updating, which then closes the screen through onCloseView.
            val builder = activity.get()?.let { AlertDialog.Builder(it) }
            builder?.setTitle(title)
            builder?.setMessage(message)
                ?.setCancelable(false)
                ?.setPositiveButton(R.string.update) { _, _ ->

                    DowntimeLib().forceUpdate(
                        activity
                    )
                    listener.onCloseView()
                }

            val alertDialog = builder?.create()

            if (activity.get() != null && alertDialog != null) {
                // Any exception while colouring the button is swallowed, so the dialog is still
                // shown.
                try {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                        ContextCompat.getColor(activity.get()!!, R.color.dark_blue)
                    )
                } catch (e: Exception) {
                }
            }

            alertDialog?.show()
            alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
        }
    }
}
