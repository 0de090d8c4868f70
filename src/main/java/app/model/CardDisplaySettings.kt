/*
 * Gson model with one optional flag, showCompactCards, which stays null unless the JSON supplies
 * it.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CardDisplaySettings {
    @SerializedName("showCompactCards")
    private var showCompactCards: Boolean? = null
}
