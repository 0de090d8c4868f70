/*
 * Builds card settings from a JSON object; a null object or missing keys give an empty type list
 * and fraud data collection off.
 */
package app.payments.core

import org.json.JSONArray
import org.json.JSONObject

data class CardConfiguration(
    val supportedCardTypes: List<String>,
    val isFraudDataCollectionEnabled: Boolean
) {
    constructor(json: JSONObject?) : this(
        parseSupportedCardTypes(json?.optJSONArray("supportedCardTypes")),
        json?.optBoolean("collectDeviceData", false) == true
    )

    companion object {
        private fun parseSupportedCardTypes(jsonArray: JSONArray?): List<String> {
            val list = mutableListOf<String>()
            jsonArray?.let { array ->
                for (i in 0 until array.length()) {
                    // Each index adds one entry, with an empty string as fallback, so the list is
                    // as long as the array.
                    list.add(array.optString(i, ""))
                }
            }
            return list
        }
    }
}
