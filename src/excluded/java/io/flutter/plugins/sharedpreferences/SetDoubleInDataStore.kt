package io.flutter.plugins.sharedpreferences

import android.content.Context
import h5.f_2
import h5.g_2

/**
 * Suspending: callers must run this from a coroutine or another suspend function.
 */
suspend fun setDoubleInDataStore(context: Context, key: String, value: Double) {
    val preferencesKey = f_2.b(key)
    g_2.a(context.getSharedPreferencesDataStore()) { settings ->
        settings.j(preferencesKey, value)
    }
}
