// Stand-in for the Flutter shared_preferences plugin's store (shipped with a Flutter module, not served):
// the app's helpers in this package write into it; here it is a DataStore of preferences in the files directory.
package io.flutter.plugins.sharedpreferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.sharedPreferencesStore: DataStore<Preferences> by preferencesDataStore("shared_preferences")

fun Context.getSharedPreferencesDataStore(): DataStore<Preferences> = sharedPreferencesStore
