/*
 * Shared lenient Json that rejects unknown keys and omits default values.
 */
package gr.valdato.kmmsharedmodule.utils

import kotlinx.serialization.json.Json

object JsonConfig {
    val instance = Json {
        ignoreUnknownKeys = false
        encodeDefaults = false
        isLenient = true
    }
}
