/*
 * Key-value storage contract for strings and booleans, with nullable getters and a clear
 * operation.
 */
package app.util

interface PreferenceStore {
    fun getString(key: String): String?
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String): Boolean?
    fun clear()
    fun putString(key: String, value: String)
}
