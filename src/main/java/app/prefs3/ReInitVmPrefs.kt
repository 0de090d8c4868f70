/*
 * Holds one boolean flag under a fixed key and writes it to the holder's preferences as JSON. When
 * encoding or writing fails, it prints the error instead of throwing.
 */
package app.prefs3

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object ReInitVmPrefs : PrefsHolder() {
    val reInitVmKey = PrefsKey<Boolean>("RE_INIT_VM")

    fun save(value: Boolean?) {
        val key = reInitVmKey
        try {
            // The value is stored as its JSON form
            val encoded: String? = try {
                Json.encodeToString(value)
            } catch (e: Exception) {
                println(e)
                null
            }
            // If encoding failed, encoded is null and the non-null assertion throws; the outer
            // catch reports it and nothing is written. A null value encodes to the text null and
            // is stored rather than removed.
            prefs.putString(key.key, encoded!!)
        } catch (e: Exception) {
            println("BasePrefs.save failed: $e")
        }
    }
}
