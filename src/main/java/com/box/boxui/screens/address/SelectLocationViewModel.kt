/*
 * Backs a Huawei map screen where the user picks an address. Map drags, GPS fixes and autocomplete
 * searches each update a SelectLocationState through updateState, and a confirmed address is saved
 * to AppPrefs. initMaps must run first: it stores the Huawei keys and the discover flag,
 * initialises the map SDK and builds a fresh state. The SearchService is created once in
 * searchWithService and reused by later searches. If setup or service creation fails, the code
 * sends MapEvent.Close instead of showing an error.
 */
package com.box.boxui.screens.address

import app.box.dialog.appContext
import app.box.dialog.BoxDialogModel
import app.prefs.AppPrefs
import app.prefs.Clearable
import app.util.FirebaseHelper
import app.util.Logger
import app.util.emptyValue
import app.util.orFalse
import address.KmmAddress
import app.address.KmmRegisterAddressViewModel
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.site.api.SearchService
import com.huawei.hms.site.api.SearchServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.KmmHuaweiKeys
import app.box.viewmodel.BaseViewModel
import selectlocation.SelectLocationState
import strings.DefaultStrings
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext

/**
 * Both constructor arguments can be injected; coroutineContext backs the launch calls and defaults
 * to the main dispatcher.
 */
class SelectLocationViewModel constructor(
    prefs: NoopPreferences? = null,
    coroutineContext: CoroutineContext = Dispatchers.Main
): BaseViewModel<SelectLocationViewModel.NoopPreferences, SelectLocationState, MapEvent>(), OnUserLocationListener {

    /**
     * Assigned in init from emptyValue(), so it is never read uninitialised; initMaps replaces it
     * with the real keys.
     */
    private lateinit var huaweiKeys: KmmHuaweiKeys
    override val coroutineContext: CoroutineContext = coroutineContext
    /**
     * Set by initMaps and stored alongside the address in validateSelectedAddress.
     */
    private var fromDiscover = false
    /**
     * Stays null until SearchServiceFactory.create first succeeds; afterwards it is reused.
     */
    private var searchService: SearchService? = null
    private val prefs: NoopPreferences? = prefs

    override fun getPrefs(): NoopPreferences? = prefs

    init {
        huaweiKeys = KmmHuaweiKeys(emptyValue(), emptyValue())
    }

    override fun onCleared() {
    }

    // ------------------------------------------------------------------------
    // UI state helpers
    // ------------------------------------------------------------------------

    private fun showDefaultUiState() {
        Logger.debug("SelectLocation", "showDefaultUiState")
        // Each update uses it?.copy, so the lambda yields null when there is no state yet; only
        // initMaps builds a state from scratch.
        updateState {
            it?.copy(
                selectLocationModel = it.selectLocationModel.copy(
                    addressPredictionsList = emptyList(),
                    dragMapHint = DefaultStrings.dragMapHint,
                    shouldIgnoreMapMovement = false
                    ),
                showLoader = false
            )
        }
    }

    // ------------------------------------------------------------------------
    // Location permission
    // ------------------------------------------------------------------------

    fun onLocationPermission(granted: Boolean) {
        // The loader stays on until onUserLocationFromGPS receives a non-null address.
        // requestLocationPermission is cleared so the request is not shown again.
        updateState {
            it?.copy(
                selectLocationModel = it.selectLocationModel.copy(
                    hasLocationPermissions = granted
                ),
                showLoader = true,
                requestLocationPermission = false
            )
        }

        // The analytics call runs in a coroutine on this view model's coroutineContext.
        launch  {
            if (granted) {
                FirebaseHelper.sendEvent("accepted_location_consent")
            } else {
                FirebaseHelper.sendEvent("rejectedLocationConsent")
            }
        }
    }

    // ------------------------------------------------------------------------
    // Map movement & reverse geocoding
    // ------------------------------------------------------------------------

    fun onMapMove(lat: Double, longitude: Double, address: KmmAddress?) {
        // Without an application context, neither reverse geocoding nor the state update happens.
        val context = appContext ?: return

        // A supplied address wins; otherwise the point is reverse geocoded, which may still give
        // null.
        val resolvedAddress = address
            ?: LocationSearchHelper.reverseGeocode(context, lat, longitude)

        // The CTA is enabled only for a non-null address whose joined string is non-empty. For
        // example, a null resolvedAddress gives null, and orFalse turns that into false.
        val isAddressValid = resolvedAddress?.toJoinedString()?.isNotEmpty().orFalse()

        Logger.debug("SelectLocation", "viewmodel - onMapMove: ${resolvedAddress?.latitude}, ${resolvedAddress?.longitude}")

        // shouldIgnoreMapMovement is set to true here, while GPS and autocomplete results set it
        // to false, and high zoom is turned off.
        updateState {
            it?.copy(
                selectLocationModel = it.selectLocationModel.copy(
                    addressPredictionsList = emptyList(),
                    selectedAddress = resolvedAddress,
                    mapPosition = MapPosition(lat, longitude),
                    shouldIgnoreMapMovement = true,
                    shouldUseHighZoomIn = false,
                    isCTAEnabled = isAddressValid
                )
            )
        }
    }

    // ------------------------------------------------------------------------
    // Default UI request
    // ------------------------------------------------------------------------

    fun onDefaultUiRequested() {
        showDefaultUiState()
    }

    /**
     * If a cached service exists, the task runs at once. Otherwise the service is created and then
     * the task runs. If creation throws, the task never runs and the screen is closed.
     */
    fun searchWithService(task: ((SearchService) -> Unit)?) {
        if (searchService != null) {
            task?.invoke(searchService!!)
            return
        }

        try {
            searchService = SearchServiceFactory.create(
                appContext,
          URLEncoder.encode(huaweiKeys.hmsMapsApiKey, "utf-8")
            )
            task?.invoke(searchService!!)
        } catch (error: Exception) {
            Logger.info("SelectLocation", "Huawei SearchService failed")
            sendEvent(MapEvent.Close)
        }
    }

    fun validateSelectedAddress(address: KmmAddress?) {
        Logger.debug("SelectLocation", "validateSelectedAddress: ${address?.toFormattedString()}")

        // A null address or one with an empty joined string is ignored, and no event is sent.
        if (address != null && address.toJoinedString().isNotEmpty()) {
            // The qualified this reads the field, not a local variable.
            val fromDiscover: Boolean = this@SelectLocationViewModel.fromDiscover
            // The saved copy keeps only locality, street, number, postal code and coordinates. The
            // type is left empty.
            val shortAddress = KmmAddress(
                locality = address.locality,
                street = address.street,
                streetNumber = address.streetNumber,
                postalCode = address.postalCode,
                latitude = address.latitude,
                longitude = address.longitude
            )
            // Pairs the trimmed address with the discover flag set by initMaps.
            val userAddress = KmmRegisterAddressViewModel.Prefs(shortAddress, fromDiscover)
            AppPrefs.saveAddress(userAddress)
            // Sent only after the address has been saved.
            sendEvent(MapEvent.ShowAddressDetails)
        }
    }

    override fun onUserLocationFromGPS(
        address: KmmAddress?,
        isFromGPSButton: Boolean
    ) {
        // A null address leaves the state untouched, so the loader set by onLocationPermission
        // stays visible.
        if (address != null) {

            updateState {
                it?.copy(
                    showLoader = false,
                    selectLocationModel = it.selectLocationModel.copy(
                        addressPredictionsList = emptyList(),
                        mapPosition = MapPosition(address.latitude, address.longitude),
                        selectedAddress = address,
                        shouldIgnoreMapMovement = false,
                        shouldUseHighZoomIn = true
                    )
                )
            }
        } else if (isFromGPSButton) {
            showDialog(BoxDialogModel(message = DefaultStrings.gpsErrorMessage, title = DefaultStrings.gpsErrorTitle, primaryButtonTitle = DefaultStrings.okButtonTitle ))
        }

        Logger.debug("SelectLocationScreen", "Location from GPS: ${address?.toFormattedString()}")
    }

    fun onGpsUnavailable() {
        sendEvent(MapEvent.Close)
    }

    fun initMaps(
        huaweiKeys: KmmHuaweiKeys,
        isFromDiscover: Boolean
    ) {
        this.huaweiKeys = huaweiKeys
        this.fromDiscover = isFromDiscover

        val context = appContext
        // A missing context or incomplete keys closes the screen before any map SDK call.
        if (context == null || !huaweiKeys.isComplete()) {
            sendEvent(MapEvent.Close)
            return
        }

        // The app id and API key are set before initialize is called.
        MapsInitializer.setAppId(huaweiKeys.hmsAppId)
        MapsInitializer.setApiKey(huaweiKeys.hmsMapsApiKey)
        MapsInitializer.initialize(context)

        // The whole state is replaced rather than copied, which discards any earlier map and
        // search data.
        updateState {
            SelectLocationState(
                requestLocationPermission = true,
                showLoader = true
            )
        }

        // Creates the search service up front without running a query
        searchWithService { }
    }

    /**
     * Losing focus resets to the default UI; gaining focus changes nothing.
     */
    fun onFocusChanged(isFocused: Boolean) {
      if (!isFocused) {
        showDefaultUiState()
      }
    }

    fun onSearchQueryChanged(input: String) {
        // An empty query clears the predictions and the selection and disables the CTA without
        // calling the search service.
        if (input.isEmpty()) {
            updateState {
                it?.copy(
                    selectLocationModel =
                        it.selectLocationModel.copy(
                            addressPredictionsList = emptyList(),
                            selectedAddress = null,
                            isCTAEnabled = false
                        )
                )
            }
            return
        }

        // Each result list replaces the predictions in full; nothing is merged.
        searchWithService { hSearchService ->
            LocationSearchHelper.searchNearbyPlaces(hSearchService, searchTerm = input) { placesPredictionUIModelList ->
                updateState {
                    it?.copy(
                        selectLocationModel =
                            it.selectLocationModel.copy(addressPredictionsList = placesPredictionUIModelList)
                    )
                }
            }
        }
    }

    fun onAutoCompleteClick(item: LocationSearchHelper.PlacesPredictionUIModel) {
        // Only the map position and zoom change here; selectedAddress is left as it was. A null
        // result falls back to the default UI.
        LocationSearchHelper.fetchAddressDetails(item) { address ->
            if (address != null) {
                Logger.debug("SelectLocation", "viewmodel - onAutoCompleteAddressClick: ${address.latitude}, ${address.longitude}")
                updateState {
                    it?.copy(
                        selectLocationModel = it.selectLocationModel.copy(
                            addressPredictionsList = emptyList(),
                            mapPosition =  MapPosition(address.latitude, address.longitude),
                            shouldIgnoreMapMovement = false,
                            shouldUseHighZoomIn = true
                        )
                    )
                }
            } else {
                showDefaultUiState()
            }

        }
    }

    /**
     * A Clearable whose clear does nothing.
     */
    class NoopPreferences : Clearable {
        override fun clear() {

        }
    }
}
