package app.model

import json.JsonName

/**
 * Null here means the payload gave no preference, as opposed to an explicit false.
 */
class CardDisplaySettings {
    @JsonName("showCompactCards")
    private var showCompactCards: Boolean? = null
}
