/*
 * Stores a Double under the key in the preferences DataStore. edit suspends until the change is
 * written.
 */
package io.flutter.plugins.sharedpreferences

import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit

suspend fun setDoubleInDataStore(context: Context, key: String, value: Double) {
    val preferencesKey = doublePreferencesKey(key)
    context.getSharedPreferencesDataStore().edit { settings ->
        settings[preferencesKey] = value
    }
}
