/*
 * Defines a key-value preference store with nullable reads, plus a factory that opens stores by
 * name.
 */
package app.prefs2

interface Preferences {

    interface PreferencesFactory {
        fun open(name: String?): Preferences
    }

    fun getBoolean(key: String): Boolean?

    fun getString(key: String): String?

    fun clear()

    fun putBoolean(key: String, value: Boolean)

    fun putString(key: String, value: String)

    fun remove(key: String)
}
