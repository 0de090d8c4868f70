/*
 * Drives a geolocation offer screen. It loads a store package by id, derives permission, consent
 * and offer states from stored preferences and system checks, and publishes them as RalsatecStates
 * while sending one-off ConsentAction events for navigation and side effects. init shows a loading
 * state and starts loadStorePackage; on success that stores the event/university flag, fills the
 * view state and runs initialize, while a missing package sends GoBack instead. Mutable fields
 * cache the last permission reads and the user's pending consent choice between calls, and
 * loadGeolocationState refreshes them later. A CountDownTimer clears the recalibrating flag once
 * the ten-second calibration window started by startCalibration runs out.
 */
package geolocation

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import app.util3.AppUtils
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper
import app.prefs3.PrefsClearable
import geofence.unlimited.GeoUnlimitedDataManager
import geolocation.consent.GeolocationConsentStore
import geolocation.consent.GeolocationPermissionStore
import app.choices.LocationConsentState
import app.choices.TagOfferState
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel
import gr.dorvovik.whatsup.models.configurationmodels.EventsGeolocationInformation
import gr.dorvovik.whatsup.models.configurationmodels.GeoInformationConfiguration
import gr.dorvovik.whatsup.models.configurationmodels.GeolocationsModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Takes the package id to look up and the prefs object that BaseViewModel exposes; both default to
 * null.
 */
class GeolocationViewModel(
    private val packageId: String? = null,
    override val prefs: PrefsClearable? = null
) : BaseViewModel<PrefsClearable, RalsatecStates, ConsentAction>() {

    /**
     * Null until loadStorePackage finds the package; the event-versus-university checks in this
     * class all read it, so they only reflect the real package after that load.
     */
    private var storePackage: KmmStorePackageModel? = null
    private var universityDataModel: UniversityUnlimitedDataModel? = null
    /**
     * These three flags are snapshots from GeolocationPermissionStore, refreshed only by
     * loadLocationPermissions; state built between refreshes uses the cached values.
     */
    private var locationPermissionGranted = false
    private var locationServicesEnabled = false
    private var backgroundLocationEnabled = false
    private var countDownTimer: CountDownTimer? = null

    private var geolocationStatus = LocationConsentState.NOTHING
    private var activityStatus = TagOfferState.NOT_ACTIVE
    /**
     * The user's pending choice on the consent sheet, kept apart from the stored consent in
     * GeolocationConsentStore; onConsentAccepted persists it only when it is true.
     */
    private var consentAccepted = false
    /**
     * True until the userHasSeenLocationServices preference is stored as true, which
     * onConsentAccepted does; it feeds firstTimeConsent in the state.
     */
    private var shouldShowLocationServicesIntro = false
    /**
     * Resolved through Koin on first access in getStoreLocalService rather than at construction.
     */
    private val storeLocalServiceLazy: Lazy<StoreLocalService> = inject<StoreLocalService>()

    companion object {}

    /**
     * Builds a new RalsatecStates instead of copying one, so the it?.copy updates that follow have
     * a state to copy from.
     */
    override fun init() {
        updateState {
            RalsatecStates(loading = true)
        }
        loadStorePackage()
    }

    fun getPackageId(): String? = packageId

    private fun getStoreLocalService(): StoreLocalService {
        return storeLocalServiceLazy.value
    }

    // Calibration lasts ten seconds from the last button click.
    private fun remainingCalibrationMillis(): Long {
        // With no stored click the default 0 makes elapsed equal to the whole current epoch time,
        // so the result ends up far below zero.
        val elapsed = Date().time - PreferencesHelper.getLongPref(
            "calibrationButtonClickDate",
            "calibrationButtonClickDate",
            0
        )
        // Example: a click stored 4000 ms ago gives 10000 - 4000 = 6000 ms left; a click more than
        // ten seconds ago gives a negative value, which loadGeolocationState reads as not
        // recalibrating.
        return 10000L - elapsed
    }

    /**
     * Requests the geolocations only until one request has succeeded; only the success flag is
     * recorded, so a failure leaves it false and the next initialize tries again.
     */
    private fun fetchGeolocationIfNeeded() {
        val responseSuccessful = PreferencesHelper.getBooleanPref(
            "geolocationResponseIsSuccessful",
            "geolocationResponseIsSuccessful",
            false
        )
        if (!responseSuccessful) {
            ApiServiceCalls.getGeolocations2(object : BaseResponseHandler<GeolocationsModel>() {
                override fun onResponse(responseModel: GeolocationsModel) {
                    PreferencesHelper.setBooleanPref(
                        true,
                        "geolocationResponseIsSuccessful",
                        "geolocationResponseIsSuccessful"
                    )
                }

                override fun onFailure(model: ErrorMessageAndTitleModel) {
                    PreferencesHelper.setBooleanPref(
                        false,
                        "geolocationResponseIsSuccessful",
                        "geolocationResponseIsSuccessful"
                    )
                }
            })
        }
    }

    /**
     * With stored consent it opens the CONSENT_WARNING dialog asking to remove it; without stored
     * consent it only closes the consent sheet. Reached from onDeactivateClick and from
     * onConsentAccepted when there is no pending acceptance.
     */
    private fun updateConsentState() {
        if (GeolocationConsentStore.isConsentAccepted()) {
            updateState {
                it?.copy(
                    dialogState = DialogStates(
                        dialogKind = DialogKind.CONSENT_WARNING,
                        title = DSQApplication.getAppContext().getString(R.string.geo_consent_removal_dialog_title),
                        text = DSQApplication.getAppContext().getString(R.string.geo_consent_removal_dialog_body),
                        rightButtonText = DSQApplication.getAppContext().getString(R.string.ok_short_button),
                        leftButtonText = DSQApplication.getAppContext().getString(R.string.cancelButton)
                    )
                )
            }
        } else {
            updateState {
                it?.copy(showConsentBottomSheet = false)
            }
        }
    }

    private fun loadLocationPermissions() {
        val permissionStore = GeolocationPermissionStore
        locationPermissionGranted = permissionStore.isLocationPermissionGranted()
        locationServicesEnabled = permissionStore.isLocationServicesEnabled()
        backgroundLocationEnabled = permissionStore.isBackgroundLocationEnabled()

        // The intro is due until userHasSeenLocationServices is stored as true, hence the
        // negation.
        shouldShowLocationServicesIntro = !PreferencesHelper.getBooleanPref(
            "userHasSeenLocationServices",
            "userHasSeenLocationServices",
            false
        )
    }

    private fun loadLocationStatus() {
        geolocationStatus = GeolocationPermissionStore.getGeolocationStatus()
    }

    private fun loadGeolocationInformationList() {
        // Event packages take the list from the shared EventsGeolocationInformation model, others
        // from the university model loaded in updateUniversityData; a null list becomes empty
        // instead of failing.
        val informationList = if (AppUtils.isGeolocationKmmPackage(storePackage)) {
            ArrayList(EventsGeolocationInformation.eventsGeolocationInformationModel?.informationList.orEmpty())
        } else {
            ArrayList(universityDataModel?.informationList.orEmpty())
        }
        showGeolocationInformation(informationList)
    }

    /**
     * Chooses activityStatus in priority order: a university free-data offer, then an event offer,
     * then whether location tracking can run at all. Example: UniversityFreeDataIsOn true,
     * isGeolocationEventOffer false and an unconsumed bundle give ACTIVE_NOT_CONSUMED and stop the
     * calibration timer.
     */
    private fun computeActivityStatus() {
        val universityFreeDataIsOn = PreferencesHelper.getBooleanPref(
            "UniversityFreeDataIsOn",
            "UniversityFreeDataIsOn",
            false
        )
        val isGeolocationEventOffer = PreferencesHelper.getBooleanPref(
            "isGeolocationEventOffer",
            "isGeolocationEventOffer",
            false
        )

        // isGeolocationEventOffer was written by updateUniversityData from the current package
        // before initialize runs, so this branch applies only to non-event packages.
        if (universityFreeDataIsOn && !isGeolocationEventOffer) {
            if (isFreeDataConsumed()) {
                activityStatus = TagOfferState.ACTIVE_CONSUMED
            } else {
                activateFreeData()
                cancelCalibrationTimer()
                activityStatus = TagOfferState.ACTIVE_NOT_CONSUMED
            }
            return
        }

        val eventFreeDataIsOn = PreferencesHelper.getBooleanPref(
            "EventFreeDataIsOn",
            "EventFreeDataIsOn",
            false
        )
        if (eventFreeDataIsOn && isGeolocationEventOffer) {
            if (isFreeDataConsumed()) {
                activityStatus = TagOfferState.ACTIVE_CONSUMED
            } else {
                activateFreeData()
                cancelCalibrationTimer()
                activityStatus = TagOfferState.ACTIVE_NOT_CONSUMED
            }
            return
        }

        // Reached only when neither offer is on. NOT_IN_LOCATION needs the university geolocation
        // preference, the runtime location permission and the GPS provider all at once; any
        // missing one yields NOT_ACTIVE.
        val locationManager = DSQApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val hasUniversityLocationEnabled = PreferencesHelper.getBooleanPref(
            "universityGeolocationEnabled",
            "universityGeolocationEnabled",
            false
        )

        if (hasUniversityLocationEnabled &&
            ContextCompat.checkSelfPermission(DSQApplication.getAppContext(), GeofenceUtils.getLocationPermission()) == PackageManager.PERMISSION_GRANTED &&
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            activityStatus = TagOfferState.NOT_IN_LOCATION
        } else {
            cancelCalibrationTimer()
            activityStatus = TagOfferState.NOT_ACTIVE
        }
    }

    /**
     * Picks the bundle matching the package kind: the events bundle for event packages, the
     * university bundle otherwise.
     */
    private fun isFreeDataConsumed(): Boolean {
        return if (AppUtils.isGeolocationKmmPackage(storePackage)) {
            GeoUnlimitedDataManager.hasConsumedEventsBundle()
        } else {
            GeoUnlimitedDataManager.hasConsumedUniBundle()
        }
    }

    /**
     * Copies the loaded package and university model into the state so the screen can render the
     * offer details.
     */
    private fun updateViewState() {
        updateState {
            it?.copy(
                packageInfo = storePackage,
                uniModel = universityDataModel,
                isEvent = AppUtils.isGeolocationKmmPackage(storePackage)
            )
        }
    }

    /**
     * Must run before initialize, because computeActivityStatus reads the isGeolocationEventOffer
     * preference written here.
     */
    private fun updateUniversityData() {
        PreferencesHelper.setBooleanPref(
            AppUtils.isGeolocationKmmPackage(storePackage),
            "isGeolocationEventOffer",
            "isGeolocationEventOffer"
        )
        universityDataModel = UniversityUnlimitedDataModel.getUniversityDataModelDetached()
    }

    private fun activateFreeData() {
        if (AppUtils.isGeolocationKmmPackage(storePackage)) {
            GeoUnlimitedDataManager.resetUniBundle()
        } else {
            GeoUnlimitedDataManager.resetEventsBundle()
        }
    }

    private fun loadStorePackage() {
        // Runs on the main dispatcher, so the state updates and flow events that follow are issued
        // from the main thread.
        MainScope().launch(Dispatchers.Main) {
            val localService = getStoreLocalService()
            storePackage = localService.getStorePackageById(getPackageId().orEmpty())
            // A missing package ends the screen with GoBack and leaves loading set, since
            // initialize never runs.
            if (storePackage == null) {
                updateFlow(ConsentAction.GoBack)
                return@launch
            }

            updateUniversityData()
            updateViewState()
            initialize()
        }
    }

    /**
     * Ticks every second without doing anything; only onFinish matters, clearing isRecalibrating
     * when the countdown ends.
     */
    private fun startCalibrationTimer(millis: Long) {
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                updateState {
                    it?.copy(isRecalibrating = false)
                }
            }
        }.also { timer ->
            timer.start()
        }
    }

    private fun cancelCalibrationTimer() {
        // Cancelling stops onFinish from running, so isRecalibrating is not cleared by this
        // call.
        countDownTimer?.cancel()
    }

    /**
     * Turns each title and message into a question/answer pair and always sends GoToFaqs, even for
     * an empty list.
     */
    private fun showGeolocationInformation(informationList: ArrayList<GeoInformationConfiguration>) {
        val entries = arrayListOf<KmmFaqModel>()
        informationList.forEach { information ->
            entries.add(
                KmmFaqModel(
                    question = information.title,
                    answer = information.message
                )
            )
        }
        updateFlow(ConsentAction.GoToFaqs(entries))
    }

    /**
     * Order matters: permissions and status must be loaded before computeActivityStatus and the
     * state copy read the cached fields.
     */
    private fun initialize() {
        fetchGeolocationIfNeeded()
        loadLocationPermissions()
        loadLocationStatus()
        computeActivityStatus()
        updateState {
            it?.copy(
                loading = false,
                step1Consent = GeolocationConsentStore.isConsentAccepted(),
                step2Location = locationPermissionGranted && backgroundLocationEnabled,
                step3Gps = locationServicesEnabled,
                nextAction = geolocationStatus,
                offerStatus = activityStatus,
                consentStatus = locationPermissionGranted,
                firstTimeConsent = shouldShowLocationServicesIntro
            )
        }
        updateFlow(ConsentAction.SetOrigins(storePackage))
    }

    /**
     * Stores the click time first, so remainingCalibrationMillis called right after returns close
     * to the full 10000 ms and the timer covers the whole window.
     */
    fun startCalibration() {
        PreferencesHelper.setLongPref(
            Date().time,
            "calibrationButtonClickDate",
            "calibrationButtonClickDate"
        )
        updateState { it?.copy(isRecalibrating = true) }
        startCalibrationTimer(remainingCalibrationMillis())
        updateFlow(ConsentAction.InitiateRecalibration)
    }

    /**
     * Refreshes the same derived state as initialize, without the network fetch or SetOrigins. It
     * restores isRecalibrating from the stored click time, so a screen rebuilt within the ten
     * seconds still shows recalibration.
     */
    fun loadGeolocationState() {
        loadLocationPermissions()
        loadLocationStatus()
        computeActivityStatus()
        updateState {
            it?.copy(
                loading = false,
                step1Consent = GeolocationConsentStore.isConsentAccepted(),
                step2Location = locationPermissionGranted && backgroundLocationEnabled,
                step3Gps = locationServicesEnabled,
                nextAction = geolocationStatus,
                offerStatus = activityStatus,
                isRecalibrating = remainingCalibrationMillis() > 0
            )
        }
        // CheckForFbEvent carries true only when permission, location services and background
        // location are all enabled.
        updateFlow(
            ConsentAction.CheckForFbEvent(
                locationPermissionGranted && locationServicesEnabled && backgroundLocationEnabled
            )
        )
    }

    fun dismissDialog() {
        updateState { it?.copy(showConsentBottomSheet = false) }
    }

    /**
     * Marks the pending choice as accepted and clears any dialog; nothing is persisted until
     * onConsentAccepted.
     */
    fun showLocationServicesIntro() {
        consentAccepted = true
        updateState { it?.copy(dialogState = null, consentStatus = consentAccepted) }
    }

    /**
     * Persists refusal at once and reports it through UpdateGeofencingState(false); loading is set
     * here and not cleared by this method.
     */
    fun onConsentDeclined() {
        consentAccepted = false
        updateState { it?.copy(loading = true, dialogState = null) }
        GeolocationConsentStore.setConsentAccepted(consentAccepted)
        updateState { it?.copy(showConsentBottomSheet = false) }
        updateFlow(ConsentAction.UpdateGeofencingState(consentAccepted))
    }

    fun showGeolocationDialog() {
        updateState {
            it?.copy(
                dialogState = DialogStates(
                    title = DSQApplication.getAppContext().getString(R.string.geolocation_dialog_title),
                    text = DSQApplication.getAppContext().getString(R.string.geolocation_dialog_text),
                    leftButtonText = DSQApplication.getAppContext().getString(R.string.ok),
                    rightButtonText = null
                )
            )
        }
    }

    /**
     * Only a pending acceptance is persisted; otherwise it falls back to updateConsentState, which
     * shows the removal warning if consent was stored earlier.
     */
    fun onConsentAccepted() {
        if (!consentAccepted) {
            updateConsentState()
            return
        }

        GeolocationConsentStore.setConsentAccepted(true)
        PreferencesHelper.setBooleanPref(
            true,
            "userHasSeenLocationServices",
            "userHasSeenLocationServices"
        )
        updateState {
            it?.copy(
                showConsentBottomSheet = false
            )
        }
        updateFlow(ConsentAction.UpdateGeofencingState(consentAccepted))
    }

    fun resetDialogState() {
        updateState {
            it?.copy(
                dialogState = null
            )
        }
    }

    fun showInformationList() {
        loadGeolocationInformationList()
    }

    fun onBackPressed() {
        updateFlow(ConsentAction.GoBack)
    }

    /**
     * Opens the consent sheet with its toggle preset from the cached permission, so a granted
     * permission starts as accepted.
     */
    fun syncConsentWithPermission() {
        consentAccepted = locationPermissionGranted
        updateState {
            it?.copy(
                showConsentBottomSheet = true,
                consentStatus = consentAccepted,
                firstTimeConsent = shouldShowLocationServicesIntro
            )
        }
    }

    fun navigateToSettings() {
        updateFlow(ConsentAction.OpenDeviceSettings)
    }

    /**
     * Sets firstTimeConsent to false in the state only; the stored userHasSeenLocationServices
     * preference is left unchanged.
     */
    fun showLocationServicesRequest() {
        consentAccepted = true
        updateState { it?.copy(consentStatus = consentAccepted, firstTimeConsent = false) }
    }

    /**
     * Like showLocationServicesRequest, this only changes the state, here with the pending choice
     * set to declined.
     */
    fun hideLocationServicesRequest() {
        consentAccepted = false
        updateState { it?.copy(firstTimeConsent = false, consentStatus = consentAccepted) }
    }

    fun onPrivacyClicked() {
        updateFlow(ConsentAction.OpenPrivacy)
    }

    fun setShowSpinner(show: Boolean) {
        updateState { it?.copy(loading = show) }
    }

    fun stopCalibration() {
        cancelCalibrationTimer()
    }

    /** Without stored consent the consent sheet opens; with it, the location is calibrated again. */
    fun onActivateClick() {
        if (GeolocationConsentStore.isConsentAccepted()) startCalibration() else syncConsentWithPermission()
    }

    /** Asks to confirm removing the stored consent. */
    fun onDeactivateClick() {
        updateConsentState()
    }

    fun onMapClick() {
        updateFlow(ConsentAction.GoToMaps)
    }

    fun openGpsSettings() {
        updateFlow(ConsentAction.OpenLocationSettings)
    }
}
