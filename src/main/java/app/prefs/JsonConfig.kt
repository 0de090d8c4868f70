/*
 * Decoding settings for fromJson: lenient input, unknown fields ignored, invalid values coerced to
 * defaults.
 */
package app.prefs

import kotlinx.serialization.json.JsonBuilder

val JsonConfig: (JsonBuilder) -> Unit = {
    it.apply {
        prettyPrint = false
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }
}
