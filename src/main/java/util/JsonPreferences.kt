package util

import app.util3.PreferencesHelper
import com.google.gson.JsonParseException
import gr.dorvovik.whatsup.DSQApplication

/**
 * Models kept as JSON text in a named preference file.
 */
fun getPreference(name: String, key: String): String? = PreferencesHelper.getStringPref(name, key)

fun savePreference(value: String?, name: String, key: String) {
    PreferencesHelper.setStringPref(value, name, key)
}

fun toJson(value: Any?): String = DSQApplication.getGson().toJson(value)

/**
 * Null for a missing, empty or unreadable text.
 */
fun fromJson(json: String?, type: Class<*>): Any? {
    if (json.isNullOrEmpty()) return null
    return try {
        DSQApplication.getGson().fromJson(json, type)
    } catch (e: JsonParseException) {
        null
    }
}
