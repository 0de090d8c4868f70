/*
 * Extension functions on the two base activity types that either restart the app from its launcher
 * activity or record that it went to the background. Each function has a twin with the same body
 * for BaseComponentActivity and BaseComponentActivityLocal, so a change to one should be copied to
 * the other.
 */
package app.chat.util

import android.content.Intent
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.BaseComponentActivityLocal
import app.util3.PreferencesHelper

fun BaseComponentActivity<*>.restartApp() {
    // The launcher component of this package seeds a restart task, which clears any existing task
    // for that activity and starts it as the root.
    val intent = Intent.makeRestartActivityTask(
        packageManager?.getLaunchIntentForPackage(
            packageName
        )?.component
    )
    if (intent != null) {
        // The task is started from the application context before the process exits, so the
        // launcher activity comes up again in a new process.
        DSQApplication.getAppContext().startActivity(intent)
        Runtime.getRuntime().exit(0)
    }
}

fun BaseComponentActivityLocal<*>.restartAppLocal() {
    val intent = Intent.makeRestartActivityTask(
        packageManager?.getLaunchIntentForPackage(
            packageName
        )?.component
    )
    if (intent != null) {
        DSQApplication.getAppContext().startActivity(intent)
        Runtime.getRuntime().exit(0)
    }
}

fun BaseComponentActivity<*>.trackBackgroundTime() {
    // Stores the current epoch milliseconds and a true flag under fixed keys, so later code can
    // tell that and when the app left the foreground.
    PreferencesHelper.setLongPref(
        System.currentTimeMillis(),
        "appTimeOnBackground",
        "appTimeOnBackground"
    )
    PreferencesHelper.setBooleanPref(
        true,
        "appWasOnBackground",
        "appWasOnBackground"
    )
}

fun BaseComponentActivityLocal<*>.trackBackgroundTime() {
    PreferencesHelper.setLongPref(
        System.currentTimeMillis(),
        "appTimeOnBackground",
        "appTimeOnBackground"
    )
    PreferencesHelper.setBooleanPref(
        true,
        "appWasOnBackground",
        "appWasOnBackground"
    )
}
