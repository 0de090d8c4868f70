/*
 * Runs Huawei Site Kit nearby searches and Android reverse geocoding, and turns their results into
 * display models and KmmAddress values. searchNearbyPlaces builds a request around the configured
 * coordinates and hands the response to NearbySearchCallback, which maps each Site through
 * toPredictionUiModel. Each prediction keeps its Site, so fetchAddressDetails can later convert
 * the chosen one into a KmmAddress without another search.
 */
package com.box.boxui.screens.address

import address.KmmAddress
import addresssdk.AddressInitiator
import android.content.Context
import android.location.Geocoder
import android.util.Log
import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.SearchService
import com.huawei.hms.site.api.model.Coordinate
import com.huawei.hms.site.api.model.HwLocationType
import com.huawei.hms.site.api.model.NearbySearchRequest
import com.huawei.hms.site.api.model.NearbySearchResponse
import com.huawei.hms.site.api.model.SearchStatus
import com.huawei.hms.site.api.model.Site
import java.util.ArrayList

object LocationSearchHelper {

    private fun formatFullAddress(site: Site?): String {
        // The structured line is used only when both street number and postal code exist;
        // otherwise the site's formatted address is used, then an empty string. For example,
        // thoroughfare "Main", number "5", locality "Town" and postal code "1000" give "Main 5,
        // Town 1000".
        val address = site?.address?.takeIf { it.streetNumber != null && it.postalCode != null }
        return address?.let {
            "${it.thoroughfare} ${it.streetNumber}, ${it.locality} ${it.postalCode}"
        } ?: site?.formatAddress ?: ""
    }

    /**
     * The formatted address is used only when the site has no address object at all.
     */
    private fun formatCityCountry(site: Site?): String {
        val address = site?.address
        return address?.let {
            "${it.locality}, ${it.country}"
        } ?: site?.formatAddress ?: ""
    }

    /**
     * Returns null when the site lacks either an address or a location; missing text fields become
     * empty strings, so callers only need to check the whole result.
     */
    private fun toAddressModel(placeDetails: Site?): KmmAddress? {
        val address = placeDetails?.address ?: return null
        val coordinates = placeDetails.location ?: return null
        return KmmAddress(
            latitude = coordinates.lat,
            longitude = coordinates.lng,
            street = address.thoroughfare ?: "",
            streetNumber = address.streetNumber ?: "",
            postalCode = address.postalCode ?: "",
            locality = address.locality ?: ""
        )
    }

    fun searchNearbyPlaces(
        hSearchService: SearchService,
        searchTerm: String,
        doOnResult: (List<PlacesPredictionUIModel>) -> Unit
    ) {
        val callback = NearbySearchCallback(searchTerm, doOnResult)

        val request = NearbySearchRequest().apply {
            language = AddressInitiator.config().language()
            query = searchTerm
            location = Coordinate(
                AddressInitiator.config().latitude(),
                AddressInitiator.config().longitude()
            )
            // Limits results to street addresses within a radius of 50000 around the configured
            // point.
            radius = 50000
            hwPoiType = HwLocationType.STREET_ADDRESS
        }

        // Results arrive later through the listener, so this method returns before any suggestions
        // exist.
        hSearchService.nearbySearch(request, callback)
    }

    fun reverseGeocode(
        context: Context,
        latitude: Double,
        longitude: Double
    ): KmmAddress? {
        // Any exception from the geocoder is logged and turned into null, so callers never see a
        // throw from here.
        return try {
            val geocoder = Geocoder(
                context,
                java.util.Locale(AddressInitiator.config().language())
            )
            // Asks for at most one match, and an absent or empty list yields null.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            val address = addresses?.firstOrNull() ?: return null

            // In Android's Address, subThoroughfare holds the house number, so it fills
            // streetNumber.
            return KmmAddress(
                latitude = address.latitude,
                longitude = address.longitude,
                street = address.thoroughfare.orEmpty(),
                streetNumber = address.subThoroughfare.orEmpty(),
                postalCode = address.postalCode.orEmpty(),
                locality = address.locality.orEmpty()
            )
        } catch (e: Exception) {
            Log.e("ReverseGeocode", "ReverseGeocode failed to return address. Exception: ${e.message}")
            null
        }
    }

    /**
     * Keeps the search term so that responses for an empty query can be reduced to an empty list.
     */
    class NearbySearchCallback(
        private val searchTerm: String,
        private val doOnResult: (List<PlacesPredictionUIModel>) -> Unit
    ) : SearchResultListener<NearbySearchResponse> {
        override fun onSearchResult(response: NearbySearchResponse?) {
            val results = response?.sites
            // An empty search term or an empty result list yields no suggestions
            if (searchTerm.isEmpty() || results?.isEmpty() == true) {
                doOnResult(ArrayList())
                return
            }

            // A null response or a null site list matches neither branch, so doOnResult is not
            // called at all.
            results?.mapNotNull { LocationSearchHelper.toPredictionUiModel(it) }
                ?.toList()?.let {
                    doOnResult(it)
                }
        }

        override fun onSearchError(status: SearchStatus) {
            // Errors are only logged, and doOnResult is not invoked, so the caller gets nothing on
            // failure.
            Log.e("SelectLocationHelper", "Place not found. " + status.errorMessage)
        }
    }

    fun toPredictionUiModel(autoCompletePrediction: Site): PlacesPredictionUIModel {
        return PlacesPredictionUIModel(
            primaryText = formatFullAddress(autoCompletePrediction),
            secondaryText = formatCityCountry(autoCompletePrediction),
            site = autoCompletePrediction
        )
    }

    fun fetchAddressDetails(
        placesPredictionUIModel: PlacesPredictionUIModel,
        doOnGetAddress: (KmmAddress?) -> Unit
    ) {
        // Converts the stored Site directly; the callback receives null when that site has no
        // address or location.
        placesPredictionUIModel.site.let { doOnGetAddress(toAddressModel(it)) }
    }

    /**
     * Carries the raw Site next to the display texts so that a selection can be converted later.
     */
    data class PlacesPredictionUIModel(
        val primaryText: String,
        val secondaryText: String,
        val site: Site,
    )
}
