package app.util

import addresssdk.AddressInitiator

/**
 * The BOX screens' analytics: each event goes by its name to the host app, through the name
 * callback that the host handed to the address SDK; without one, events are dropped.
 */
object AnalyticsTracker {
    val instance: AnalyticsTracker
        get() = this

    fun sendEvent(name: String) {
        AddressInitiator.nameCallback()?.onEvent(name)
    }

    fun trackAddressSelected() = sendEvent("selectedAddress")

    fun trackSavedAddressSelected() = sendEvent("selectedSavedAddress")

    fun trackCurrentLocationSelected() = sendEvent("selectedCurrentLocation")

    fun trackAssetSelected() = sendEvent("selectedAsset")

    fun trackTermsAccepted() = sendEvent("acceptedTerms")

    fun trackSearchClosed() = sendEvent("closedSearch")

    fun trackTutorialShown() = sendEvent("shownTutorial")

    fun trackCampaignFilterSelected() = sendEvent("selectedCampaignFilter")

    fun trackLocationPermission(granted: Boolean) =
        sendEvent(if (granted) "acceptedLocationPermission" else "rejectedLocationPermission")

    fun trackSortingMethodSelected() = sendEvent("selectedSortingMethod")

    fun trackDiscoverClosed() = sendEvent("closedDiscover")
}
