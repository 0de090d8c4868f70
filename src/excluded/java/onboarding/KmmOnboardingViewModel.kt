package onboarding

import api.shop.ApiAsset
import api.shop.ApiConfigResponse
import base.BaseViewModel
import app.helpers.AddressHelper
import app.helpers.AssetHelper
import home.HomeViewModel
import http.handle
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.mapper.ConfigMapper
import models.Address
import address.KmmAsset
import address.KmmConfig
import app.prefs.AppPrefs
import app.prefs.Clearable
import app.prefs.PrefsListener
import prefs.activate
import prefs.deactivate
import repository.AssetRepository
import app.shops.ConfigRepository
import strings.DefaultStrings
import app.models.KmmAddressSelectionUIModel
import app.models.KmmAddressSelectionUIModel.AddressItem.KmmAddressItem
import app.models.KmmAddressSelectionUIModel.AddressItem.NewAddressLocation
import app.util.AnalyticsTracker
import app.util.StorageSelector
import app.util.emptyValue
import w20.e1_2
import kotlin.coroutines.CoroutineContext

class KmmOnboardingViewModel(
    override val prefs: Prefs? = AppPrefs.loadOnboarding(),
    override val coroutineContext: CoroutineContext = e1_2.a(),
    private val configRepository: ConfigRepository = ConfigRepository()
) : BaseViewModel<KmmOnboardingViewModel.Prefs, OnboardingState, OnboardingAction>() {

    @Serializable
    @SerialName("com.box.sdk.base.logic.onBoarding.KmmOnboardingViewModel.Prefs")
    data class Prefs(
        val newAddedAddress: Address? = null,
        val huaweiKeys: HuaweiKeys? = null) : Clearable {

        /**
         * Clearing is a no-op, so these prefs are not reset by a clear call.
         */
        override fun clear() {}
    }

    private var config: KmmConfig? = null
    private var locationConsentGiven: Boolean = false
    private var huaweiKeys: HuaweiKeys = HuaweiKeys(emptyValue(), emptyValue())
    private var offers: List<ApiAsset> = listOf()
    private var existingAddresses: List<KmmAsset> = listOf()

    private val stateStore = PrefsListener<Prefs>(AppPrefs.onboardingPrefsKey) { onStateChanged(this) }

    override fun init() {
        // Stored keys replace the empty default only when valid, so an invalid saved pair never
        // reaches OpenLocationAction or the home prefs.
        prefs?.huaweiKeys?.let {
            if (it.isValid) {
                huaweiKeys = it
            }
        }

        updateState { OnboardingState(isInitializing = true) }
        launchIn {
            configRepository.fetchConfig().handle(
                { payload, _ -> onConfigReceived(payload) },
                { error ->
                    // errorMessage and errorTitle are extensions declared inside DefaultStrings
                    with(DefaultStrings) {
                        val message = DefaultStrings.errorMessage
                        val title = DefaultStrings.errorTitle
                        // The copied error gets init() as its retry and CloseAction as its
                        // dismiss, so retrying runs the whole config fetch again.
                        showError(error.copy({ init() }, { sendAction(OnboardingAction.CloseAction) }, title, message))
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
        launchIn {
            when (address) {
                is KmmAddressItem -> {
                    AddressHelper.saveSelectedAddress(address.kmmAddress)
                    AnalyticsTracker.sendEvent("selectedExistingAddress")
                    // The offering screen is marked as seen on every path that finishes onboarding
                    // from here, alongside the permission handlers.
                    StorageSelector.settings.putBoolean("box_sdk_hasSeenTheOfferingScreen", true)
                    finishOnboarding()
                }
                is NewAddressLocation -> sendAction(OnboardingAction.OpenLocationAction(huaweiKeys))
                is KmmAddressSelectionUIModel.AddressItem.CurrentLocation -> {
                    // Current location only shows a loading state here; nothing in this branch
                    // finishes onboarding.
                    updateState { OnboardingState(isInitializing = true, isLoading = true) }
                    AnalyticsTracker.sendEvent("selectedCurrentLocation")
                }
            }
        }
    }

    fun onAssetSelected(number: String) {
        launchIn {
            AnalyticsTracker.sendEvent("selected_asset_on_boarding")
            AssetHelper.saveSelectedAssetNumber(number)
            updateState { OnboardingState(initialCommand = OnboardingHelper.initialCommand()) }
        }
    }

    fun onPermissionDenied() {
        launchIn {
            AnalyticsTracker.sendEvent("rejectedLocationConsent")
            StorageSelector.settings.putBoolean("box_sdk_hasSeenTheOfferingScreen", true)
            finishOnboarding()
        }
    }

    fun onPermissionGranted() {
        launchIn {
            // Consent is set before finishOnboarding so the saved home prefs record it as true.
            locationConsentGiven = true
            AnalyticsTracker.sendEvent("accepted_location_consent")
            StorageSelector.settings.putBoolean("box_sdk_hasSeenTheOfferingScreen", true)
            finishOnboarding()
        }
    }

    private fun onConfigReceived(payload: ApiConfigResponse) {
        launchIn {
            // The launched scope is captured so that the completion callback can start its own
            // coroutine in this same context.
            val scope = this
            DefaultStrings.setAppTexts(ConfigMapper.toMap(payload.appTexts))

            config = ConfigMapper.toConfig(payload)
            // When onboarding is not needed, the home prefs are still saved with the new config
            // before finishing, and no assets or offers are loaded.
            if (!OnboardingHelper.shouldShowOnboarding()) {
                finishOnboarding()
                return@launchIn
            }

            // Only the keys of the asset map are passed to the loader, as a list of asset
            // identifiers.
            val assets = AssetRepository.assets().associate { it.key to it.value }.keys.toList()
            OnboardingDataLoader().load(
                this@KmmOnboardingViewModel,
                assets,
                { existingAddresses = it },
                { offers = it },
                scope.coroutineContext,
                {
                    // Shows the number selection when there is one, otherwise moves on directly
                    scope.launch {
                        // This runs after the loader has set existingAddresses and offers through
                        // the callbacks above, so the list is built from those values.
                        val assetList = AssetHelper.buildAssetList(AssetRepository.assets(), existingAddresses, offers)
                        // Missing config texts fall back to an empty map rather than blocking the
                        // number selection.
                        val numberSelection = OnboardingHelper.buildNumberSelection(assetList, config?.texts ?: emptyMap())
                        updateState {
                            if (numberSelection != null) OnboardingState(numberSelection = numberSelection)
                            else OnboardingState(initialCommand = OnboardingHelper.initialCommand())
                        }
                    }
                },
                { sendAction(OnboardingAction.CloseAction) }
            )
        }
    }

    // Hands the collected onboarding data over and ends the onboarding
    private fun finishOnboarding() {
        // Config, keys, consent and offers are written before FinishAction so the home screen can
        // read them when it starts.
        AppPrefs.saveHomePrefs(
            HomeViewModel.Prefs(
                config = config,
                huaweiKeys = huaweiKeys,
                locationConsentGiven = locationConsentGiven,
                offers = offers
            )
        )
        sendAction(OnboardingAction.FinishAction)
    }

    // Takes an address added while onboarding is shown, clears it from the prefs and finishes
    private fun onStateChanged(stateStore: PrefsListener<Prefs>) {
        // Prefs are reloaded from storage rather than taken from the constructor value, because
        // the listener fires after another screen has written a new address.
        AppPrefs.loadOnboarding()?.let {
            it.newAddedAddress?.let { address ->
                AddressHelper.saveSelectedAddress(address)

                stateStore.deactivate()
                // The listener is switched off around this write so clearing newAddedAddress does
                // not re-trigger onStateChanged; it is switched back on afterwards so later
                // additions are still picked up.
                AppPrefs.saveOnboardingPrefs(AppPrefs.loadOnboarding()?.copy(newAddedAddress = null))
                stateStore.activate()

                finishOnboarding()
            }
        }
    }
}
