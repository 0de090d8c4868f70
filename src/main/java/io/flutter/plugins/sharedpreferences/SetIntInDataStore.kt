/*
 * Stores a Long under the key in the preferences DataStore. edit suspends until the write
 * completes.
 */
package io.flutter.plugins.sharedpreferences

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.edit

suspend fun setIntInDataStore(context: Context, key: String, value: Long) {
    val preferencesKey = longPreferencesKey(key)
    context.getSharedPreferencesDataStore().edit { settings ->
        settings[preferencesKey] = value
    }
}
