/*
 * Eight optional icon strings for light and dark themes, filled by Gson through the no-argument
 * constructor, so keys that are not sent stay null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class IconSet {
    @SerializedName("defaultLightIcon")
    private var defaultLightIcon: String? = null

    @SerializedName("selectedLightIcon")
    private var selectedLightIcon: String? = null

    @SerializedName("defaultDarkIcon")
    private var defaultDarkIcon: String? = null

    @SerializedName("selectedDarkIcon")
    private var selectedDarkIcon: String? = null

    /**
     * The indicator and notification-indicator entries come only in default light and dark forms;
     * there is no selected counterpart like the two pairs above.
     */
    @SerializedName("defaultIndicatorLightIcon")
    private var defaultIndicatorLightIcon: String? = null

    @SerializedName("defaultIndicatorDarkIcon")
    private var defaultIndicatorDarkIcon: String? = null

    @SerializedName("defaultNotificationIndicatorLightIcon")
    private var defaultNotificationIndicatorLightIcon: String? = null

    @SerializedName("defaultNotificationIndicatorDarkIcon")
    private var defaultNotificationIndicatorDarkIcon: String? = null
}
