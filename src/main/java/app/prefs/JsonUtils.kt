/*
 * Converts values to and from JSON strings with kotlinx.serialization, returning null and logging
 * an error instead of throwing.
 */
package gr.dorvovik.whatsup.Utils

import app.prefs.JsonConfig
import app.util.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object JsonUtils {
    inline fun <reified T> fromJson(json: String?): T? {
        return try {
            // Null input fails at the !! and, like malformed JSON, gives a logged error and null.
            Json(builderAction = JsonConfig).decodeFromString<T?>(json!!)
        } catch (e: Exception) {
            Logger.error("JsonUtils", e)
            null
        }
    }

    // Encodes with the default Json instance, not with JsonConfig
    inline fun <reified T> toJson(value: T): String? {
        return try {
            Json.encodeToString(value)
        } catch (e: Exception) {
            Logger.error("JsonUtils", e)
            null
        }
    }
}
