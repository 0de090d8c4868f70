package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every icon field defaults to null, so any key absent from the JSON stays null and callers must
 * handle a missing icon per theme and state.
 */
class IconSet {
    @JsonName("defaultLightIcon")
    private var defaultLightIcon: String? = null

    @JsonName("selectedLightIcon")
    private var selectedLightIcon: String? = null

    @JsonName("defaultDarkIcon")
    private var defaultDarkIcon: String? = null

    @JsonName("selectedDarkIcon")
    private var selectedDarkIcon: String? = null

    @JsonName("defaultIndicatorLightIcon")
    private var defaultIndicatorLightIcon: String? = null

    @JsonName("defaultIndicatorDarkIcon")
    private var defaultIndicatorDarkIcon: String? = null

    @JsonName("defaultNotificationIndicatorLightIcon")
    private var defaultNotificationIndicatorLightIcon: String? = null

    @JsonName("defaultNotificationIndicatorDarkIcon")
    private var defaultNotificationIndicatorDarkIcon: String? = null
}
