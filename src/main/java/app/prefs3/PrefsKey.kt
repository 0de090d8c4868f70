package app.prefs3

/**
 * The name under which a value of type T is stored in the preferences.
 */
data class PrefsKey<T>(val key: String)
