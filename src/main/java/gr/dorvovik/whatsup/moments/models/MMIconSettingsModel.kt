/*
 * Holds string references for default, selected, indicator and notification-indicator icons, each
 * in dark and light variants, all null until assigned.
 */
package gr.dorvovik.whatsup.moments.models

class MMIconSettingsModel {
    var defaultDarkIcon: String? = null
    var defaultLightIcon: String? = null
    var selectedDarkIcon: String? = null
    var selectedLightIcon: String? = null
    var defaultIndicatorDarkIcon: String? = null
    var defaultIndicatorLightIcon: String? = null
    var defaultNotificationIndicatorLightIcon: String? = null
    var defaultNotificationIndicatorDarkIcon: String? = null
}
