package app.prefs3

import app.prefs2.AppPreferences
import app.prefs2.InMemoryPreferences
import app.prefs2.ObservablePreferences
import app.prefs2.Preferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

open class PrefsHolder {

    // Falls back to in-memory preferences when the default ones cannot be created
    internal val prefs: Preferences = try {
        // Any exception here is swallowed, so values written afterwards live only in memory for
        // this object's lifetime.
        AppPreferences.createDefaultPreferences()
    } catch (e: Exception) {
        InMemoryPreferences()
    }

    /**
     * Null when the backing store is not observable, for example the in-memory fallback; listeners
     * then get no subscription.
     */
    internal val ObservablePrefs: ObservablePreferences?
        get() = prefs as? ObservablePreferences

    /**
     * Stores [value] under [key] as JSON; null removes the key.
     */
    internal inline fun <reified T> save(key: PrefsKey<T>, value: T?) {
        if (value == null) prefs.remove(key.key) else prefs.putString(key.key, Json.encodeToString(value))
    }

    /**
     * The value stored under [key], or null when there is none or it no longer decodes.
     */
    internal inline fun <reified T> load(key: PrefsKey<T>): T? =
        prefs.getString(key.key)?.let { runCatching { Json.decodeFromString<T>(it) }.getOrNull() }
}
