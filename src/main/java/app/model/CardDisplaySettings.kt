package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Null here means the payload gave no preference, as opposed to an explicit false.
 */
class CardDisplaySettings {
    @JsonName("showCompactCards")
    private var showCompactCards: Boolean? = null
}
