package app.util

import app.box.dialog.getSharedPrefs

object SharedPreferenceStore : PreferenceStore {

    /**
     * Each call is a no-op or returns null when the shared preferences are unavailable.
     */
    override fun getString(key: String): String? = getSharedPrefs()?.getString(key)
    /**
     * The elvis to Unit keeps the return type Unit when the safe call yields null.
     */
    override fun putBoolean(key: String, value: Boolean) = getSharedPrefs()?.putBoolean(key, value) ?: Unit
    override fun getBoolean(key: String): Boolean? = getSharedPrefs()?.getBoolean(key)
    override fun clear() = getSharedPrefs()?.clear() ?: Unit
    override fun putString(key: String, value: String) = getSharedPrefs()?.putString(key, value) ?: Unit
}
