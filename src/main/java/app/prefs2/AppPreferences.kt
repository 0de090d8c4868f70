/*
 * Builds default preferences from a context that must be set globally beforehand.
 */
package app.prefs2

import android.content.Context

object AppPreferences {
    var appContext: android.content.Context? = null

    fun createDefaultPreferences(): Preferences {
        // Throws NullPointerException if appContext was never assigned.
        val context = appContext!!
        return SharedPrefsPreferences(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    }
}
