package gr.valdato.sdk.helpers

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

/**
 * The library's one stored value: the version of the suggested update that the user put off with "Later".
 */
class SharedPreferences {
    val hasSeenForceUpdate = "gr.valdato.sdk.hasSeenForceUpdate"

    fun loadSharedPreference(fileName: String, key: String, activity: WeakReference<Activity>): String? =
        activity.get()?.getSharedPreferences(fileName, Context.MODE_PRIVATE)?.getString(key, null)

    fun saveSharedPreference(value: String, fileName: String, key: String, activity: WeakReference<Activity>) {
        activity.get()?.getSharedPreferences(fileName, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
    }

    fun deleteData(activity: WeakReference<Activity>) {
        activity.get()?.getSharedPreferences(hasSeenForceUpdate, Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }
}
