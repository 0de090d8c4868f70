package io.flutter.plugins.sharedpreferences

import android.content.Context
import h5.f_2
import h5.g_2

/**
 * Takes a Long rather than Int, so the full 64-bit range can be passed through.
 */
suspend fun setIntInDataStore(context: Context, key: String, value: Long) {
    val preferencesKey = f_2.e(key)
    g_2.a(context.getSharedPreferencesDataStore()) { settings ->
        settings.j(preferencesKey, value)
    }
}
