package app.prefs3

import app.prefs2.AppPreferences
import app.prefs2.InMemoryPreferences
import app.prefs2.ObservablePreferences
import app.prefs2.Preferences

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
}
