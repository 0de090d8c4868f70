/*
 * Runs the onboarding flow: it shows a loader, fetches the config, and then either ends at once or
 * builds a number selection or an address selection from the assets, existing addresses and
 * offers. Each user choice leads to finishOnboarding, which saves the config, keys, consent flag
 * and offers into the discover prefs and then emits ShowDiscover. Those fields are only
 * snapshotted at that moment, so they must be set before it runs. A prefs listener also ends
 * onboarding when an added address appears in the onboarding prefs.
 */
package onboarding

import api.shop.ApiAsset
import api.shop.ApiConfigResponse
import app.box.viewmodel.BaseViewModel
import app.helpers.AddressHelper
import app.helpers.AssetHelper
import discover.KmmDiscoverViewModel
import app.http.fold
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.mapper.ConfigMapper
import address.KmmAddress
import address.KmmCampaign
import addresssdk.AddressInitiator
import address.KmmAsset
import address.KmmConfig
import app.prefs.AppPrefs
import app.prefs.Clearable
import app.prefs.PrefsListener
import app.prefs.activate
import app.prefs.deactivate
import app.shops.ConfigRepository
import strings.DefaultStrings
import app.models.KmmAddressSelectionUIModel
import app.models.KmmAddressSelectionUIModel.AddressItem.Address
import app.models.KmmAddressSelectionUIModel.AddressItem.NewAddressLocation
import app.util.AnalyticsTracker
import app.util.StorageSelector
import app.util.emptyValue
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class KmmOnboardingViewModel(
    private val prefs: Prefs? = AppPrefs.loadOnboarding(),
    override val coroutineContext: CoroutineContext = Dispatchers.Main,
    private val configRepository: ConfigRepository = ConfigRepository()
) : BaseViewModel<KmmOnboardingViewModel.Prefs, KmmOnBoardingState, OnBoardingAction>() {

    @Serializable
    @SerialName("com.box.sdk.base.logic.onBoarding.KmmOnboardingViewModel.Prefs")
    data class Prefs(
        val newAddedAddress: KmmAddress? = null,
        val huaweiKeys: KmmHuaweiKeys? = null) : Clearable {

        override fun clear() {}
    }

    private var config: KmmConfig? = null
    private var locationConsentGiven: Boolean = false
    /**
     * Default keys built from emptyValue(); init replaces them only with stored keys that report
     * isComplete().
     */
    private var huaweiKeys: KmmHuaweiKeys = KmmHuaweiKeys(emptyValue(), emptyValue())
    private var offers: List<ApiAsset> = listOf()
    private var existingAddresses: List<KmmCampaign> = listOf()

    /**
     * The callback passes the listener itself to onStateChanged, which pauses and resumes it
     * around its own prefs write; onCleared deactivates it.
     */
    private val stateStore = PrefsListener<Prefs>(AppPrefs.onboardingPrefsKey) { listener, _ -> onStateChanged(listener) }

    override fun getPrefs() = prefs

    override fun init() {
        // Incomplete stored keys are ignored, so the defaults go on to AddNewAddress and the
        // discover prefs.
        prefs?.huaweiKeys?.let {
            if (it.isComplete()) {
                huaweiKeys = it
            }
        }

        // Each updateState builds a fresh state, so the loader stays until a later update replaces
        // it.
        updateState { KmmOnBoardingState(showLoader = true) }
        launch {
            configRepository.getConfig().fold(
                { payload, _ -> payload?.let { onConfigReceived(it) } },
                { error ->
                    // errorMessage and errorTitle are extensions declared inside DefaultStrings
                    with(DefaultStrings) {
                        val message = DefaultStrings.errorMessage
                        val title = DefaultStrings.errorTitle
                        // Retry re-runs init as a whole, re-reading the stored keys and fetching
                        // the config again; dismissing closes onboarding.
                        showDialog(error.buildDialog(onPrimary = { init() }, onDismiss = { sendEvent(OnBoardingAction.Close) }).copy(title = title, message = message))
                    }
                }
            )
        }
    }

    override fun onCleared() {
        stateStore.deactivate()
        super.onCleared()
    }

    fun onAddressSelected(address: KmmAddressSelectionUIModel.AddressItem) {
        launch {
            // A saved address ends onboarding at once, a new address hands the current keys to the
            // screen that adds it, and current location waits for the permission answer.
            when (address) {
                is Address -> {
                    AddressHelper.saveSelectedAddress(address.kmmAddress)
                    AnalyticsTracker.sendEvent("selectedExistingAddress")
                    // The same seen-offering flag is written on every path that finishes after a
                    // user choice, but not when onboarding is skipped in onConfigReceived.
                    StorageSelector.preferenceStore().putBoolean("box_sdk_hasSeenTheOfferingScreen", true)
                    finishOnboarding()
                }
                is NewAddressLocation -> sendEvent(OnBoardingAction.AddNewAddress(huaweiKeys))
                is KmmAddressSelectionUIModel.AddressItem.CurrentLocation -> {
                    // Current location asks for the location permission; its answer finishes
                    // onboarding.
                    updateState { KmmOnBoardingState(showLoader = true, requestLocationPermission = true) }
                    AnalyticsTracker.sendEvent("selectedCurrentLocation")
                }
            }
        }
    }

    fun onAssetSelected(number: String) {
        launch {
            AnalyticsTracker.sendEvent("selected_asset_on_boarding")
            AssetHelper.saveSelectedAssetNumber(number)
            // Once the asset number is saved, the address selection is rebuilt and replaces the
            // number dialog.
            updateState { KmmOnBoardingState(addressSelectionUIModel = OnBoardingManager.buildOnBoardingState()) }
        }
    }

    fun onPermissionDenied() {
        launch {
            AnalyticsTracker.sendEvent("rejectedLocationConsent")
            StorageSelector.preferenceStore().putBoolean("box_sdk_hasSeenTheOfferingScreen", true)
            finishOnboarding()
        }
    }

    fun onPermissionGranted() {
        launch {
            // Set before finishOnboarding so the saved discover prefs carry getCurrentLocation =
            // true.
            locationConsentGiven = true
            AnalyticsTracker.sendEvent("accepted_location_consent")
            StorageSelector.preferenceStore().putBoolean("box_sdk_hasSeenTheOfferingScreen", true)
            finishOnboarding()
        }
    }

    private fun onConfigReceived(payload: ApiConfigResponse) {
        launch {
            // Captured so the completion callback can launch its work in this coroutine's scope.
            val scope = this
            DefaultStrings.setAppTexts(with(ConfigMapper) { payload.appTexts.toMap() })

            // Stored before the skip check, so an early finish still saves the config.
            config = ConfigMapper.toConfig(payload)
            if (!OnBoardingManager.shouldShowOnBoarding()) {
                finishOnboarding()
                return@launch
            }

            // Keying by number drops duplicate numbers, keeping the first-seen order: assets
            // numbered A, B, A give [A, B].
            val assets = AddressInitiator.getAssets().associate { it.number to it.nickName }.keys.toList()
            OnBoardingInitializer().initialize(
                this@KmmOnboardingViewModel,
                assets,
                { existingAddresses = it },
                { offers = it },
                scope.coroutineContext,
                {
                    // Shows the number selection when there is one, otherwise moves on directly
                    scope.launch {
                        // Reads the addresses and offers that the two setter callbacks above wrote
                        // into the fields.
                        val assetList = AssetHelper.mergeAssets(AddressInitiator.getAssets(), existingAddresses, offers)
                        // Without a config, an empty campaign map is passed.
                        val numberSelection = OnBoardingManager.buildAssetSelection(assetList, config?.assetsAndCampaigns ?: emptyMap())
                        updateState {
                            // A null selection means no number has to be picked, so the address
                            // list is shown directly.
                            if (numberSelection != null) KmmOnBoardingState(numberSelectionDialogUIModel = numberSelection)
                            else KmmOnBoardingState(addressSelectionUIModel = OnBoardingManager.buildOnBoardingState())
                        }
                    }
                },
                { sendEvent(OnBoardingAction.Close) }
            )
        }
    }

    // Hands the collected onboarding data over and ends the onboarding
    private fun finishOnboarding() {
        AppPrefs.saveDiscover(
            KmmDiscoverViewModel.Prefs(
                config = config,
                huaweiKeys = huaweiKeys,
                getCurrentLocation = locationConsentGiven,
                apiAssets = offers
            )
        )
        sendEvent(OnBoardingAction.ShowDiscover)
    }

    // Takes an address added while onboarding is shown, clears it from the prefs and finishes
    private fun onStateChanged(stateStore: PrefsListener<Prefs>) {
        AppPrefs.loadOnboarding()?.let {
            it.newAddedAddress?.let { address ->
                AddressHelper.saveSelectedAddress(address)

                stateStore.deactivate()
                // Saving a copy with newAddressedAddress cleared makes later calls skip this
                // branch, so each added address is handled once. If no onboarding prefs load, null
                // is saved.
                AppPrefs.saveOnboarding(AppPrefs.loadOnboarding()?.copy(newAddedAddress = null))
                stateStore.activate()

                finishOnboarding()
            }
        }
    }
}
