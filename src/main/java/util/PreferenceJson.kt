package util

import app.util3.PreferencesHelper
import gr.dorvovik.whatsup.DSQApplication

/** A string saved under [name] in the preference file [key], or null when there is none. */
fun getPreference(name: String, key: String): String? = PreferencesHelper.getStringPref(name, key)

fun savePreference(value: String, name: String, key: String) = PreferencesHelper.setStringPref(value, name, key)

fun toJson(value: Any?): String = DSQApplication.getGson().toJson(value)

/** The object that [json] holds, or null when it is empty or not of [type]'s form. */
fun fromJson(json: String?, type: Class<*>): Any? =
    if (json.isNullOrEmpty()) null else runCatching { DSQApplication.getGson().fromJson(json, type) }.getOrNull()
