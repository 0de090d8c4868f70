package app.util

import app.util3.AppUtils

object SharedPreferenceStore : PreferenceStore {

    /**
     * Each call is a no-op or returns null when the shared preferences are unavailable.
     */
    override fun getString(key: String): String? = AppUtils.sharedPrefs()?.getString(key)
    /**
     * The elvis to Unit keeps the return type Unit when the safe call yields null.
     */
    override fun putBoolean(key: String, value: Boolean) = AppUtils.sharedPrefs()?.putBoolean(key, value) ?: Unit
    override fun getBoolean(key: String): Boolean? = AppUtils.sharedPrefs()?.getBoolean(key)
    override fun clear() = AppUtils.sharedPrefs()?.clear() ?: Unit
    override fun putString(key: String, value: String) = AppUtils.sharedPrefs()?.putString(key, value) ?: Unit
}
