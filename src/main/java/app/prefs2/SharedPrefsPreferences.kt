/*
 * Adapts Android SharedPreferences to the observable preferences interface. Reads return null when
 * the key is absent. Writes go through an editor and are either committed synchronously or applied
 * asynchronously, depending on the commit flag. Each observer is a SharedPreferences change
 * listener filtered to one key, which compares that key's value with the last one seen before
 * calling back. Deactivating the subscription unregisters that listener.
 */
package app.prefs2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * With commit false, the default, edits use apply.
 */
class SharedPrefsPreferences @JvmOverloads constructor(delegate: SharedPreferences, private val commit: Boolean = false) : ObservablePreferences {

    private val preferences = delegate

    class PrefsSubscription(private val preferences: SharedPreferences, private val listener: SharedPreferences.OnSharedPreferenceChangeListener) : Subscription {

        override fun deactivate() {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun getBoolean(key: String): Boolean? {
        // The false default is never returned, because contains is checked first.
        return if (preferences.contains(key)) {
            preferences.getBoolean(key, false)
        } else null
    }

    override fun getString(key: String): String? {
        return if (preferences.contains(key)) {
            preferences.getString(key, "")
        } else null
    }

    // Runs callback whenever the value stored under key changes.
    private fun observe(key: String, callback: () -> Unit): Subscription {

        // The change listener receives only the key, so the value is snapshotted here and re-read
        // from all on each change.
        var prev = preferences.all[key]
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, prefKey ->

            if (prefKey == key) {
                val current = preferences.all[key]

                if (prev != current) {
                    callback.invoke()
                    prev = current
                }
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)

        return PrefsSubscription(preferences, listener)
    }

    override fun observeString(key: String, callback: (String?) -> Unit): Subscription {
        return observe(key){
            callback.invoke(getString(key))
        }
    }

    override fun observeStringWithDefault(key: String, defaultValue: String, callback: (String) -> Unit): Subscription {
        return observe(key) {
            callback.invoke(getStringOrDefault(key, defaultValue))
        }
    }

    fun getStringOrDefault(key: String, defaultValue: String): String {
        // A missing key yields defaultValue, and the elvis also maps a null result to it.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }


    class ContextPreferencesFactory(context: Context) : Preferences.PreferencesFactory {

        /**
         * Keeps the application context rather than the one passed in, so a short-lived context is
         * not retained.
         */
        private val context = context.applicationContext

        override fun open(name: String?): SharedPrefsPreferences {
            // A null name opens the same file as AppPreferences.createDefaultPreferences:
            // packageName plus "_preferences".
            val prefs = this.context.getSharedPreferences(name ?: this.context.packageName + "_" + "preferences", Context.MODE_PRIVATE)
            return SharedPrefsPreferences(prefs)
        }

    }

    @SuppressLint("CommitPrefEdits")
    override fun clear() {
        val e = preferences.edit()
        // Removes each existing key in one editor, so all removals land in a single commit or
        // apply.
        preferences.all.keys.forEach {
            e.remove(it)
        }
        if(commit) e.commit() else e.apply()
    }

    @SuppressLint("CommitPrefEdits")
    override fun putBoolean(key: String, value: Boolean) {
        val e = preferences.edit().putBoolean(key, value)
        // commit writes before returning, and its result is ignored. apply updates memory at once
        // and writes to disk later.
        if(commit) e.commit() else e.apply()
    }

    @SuppressLint("CommitPrefEdits")
    override fun putString(key: String, value: String) {
        val e = preferences.edit().putString(key, value)
        if(commit) e.commit() else e.apply()
    }

    @SuppressLint("CommitPrefEdits")
    override fun remove(key: String) {
        val e = preferences.edit().remove(key)
        if(commit) e.commit() else e.apply()
    }
}
