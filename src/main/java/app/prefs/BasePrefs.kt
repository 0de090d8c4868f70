/*
 * Base for preference holders: each instance opens one storage and keeps typed values as JSON
 * strings keyed by PrefsKey, logging storage and serialization errors instead of throwing them.
 */
package app.prefs

import app.prefs2.InMemoryPreferences
import app.prefs2.ObservablePreferences
import app.prefs2.Preferences
import app.prefs2.AppPreferences
import app.prefs3.PrefsKey
import app.util.Logger
import gr.dorvovik.whatsup.Utils.JsonUtils

open class BasePrefs {
    // Falls back to in-memory storage when the platform preferences are unavailable
    val prefs: Preferences = try {
        AppPreferences.createDefaultPreferences()
    } catch (e: Exception) {
        InMemoryPreferences()
    }

    /**
     * Null when the storage cannot be observed, so listeners then get no subscription.
     */
    val mutablePrefs: ObservablePreferences?
        get() = prefs as? ObservablePreferences


    /**
     * Reified, so T's serializer is resolved at the call site; a failed encode makes the !! throw,
     * which is caught here and nothing is written.
     */
    inline fun <reified T> save(key: PrefsKey<T>, value: T?) {
        try {
            prefs.putString(key.key, JsonUtils.toJson(value)!!)
        } catch (e: Exception) {
            Logger.info("JsonUtils", "BasePrefs.save failed: $e")
        }
    }

    inline fun <reified T> load(key: PrefsKey<T>): T? {
        return try {
            JsonUtils.fromJson<T>(prefs.getString(key.key))
        } catch (e: Exception) {
            Logger.info("JsonUtils", "BasePrefs.load failed: $e")
            null
        }
    }

    fun <T> PrefsKey<T>.removeKey() {
        try {
            prefs.remove(key)
        } catch (e: Exception) {
            Logger.info("JsonUtils", "BasePrefs.remove failed: $e")
        }
    }
}
