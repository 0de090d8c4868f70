/*
 * Holds a privacy consent screen's state as LiveData flags for views to observe, and keeps it in
 * step with an AppConfigStore and a GdprConsentService. Either initialize or initializeDefaults
 * must run first to set the store; until then every store read yields null and every store write
 * is skipped. Checkbox and radio clicks flip the flags, then updateSubmitEnabled and updateCanSave
 * compare them with the stored values to enable the two submit actions. submitPreferences and
 * submitConsent send the choices to the service, and on success write them back to the store and
 * reload the flags from it; fetchConsent does the same with fetched values.
 */
package gr.dorvovik.whatsup.privacySettings.viemodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.config.AppConfigStore
import app.consent3.GdprConsentService
import gr.dorvovik.whatsup.services.domainmodels.RetrieveConsentResponse
import app.pelvarex.ui.EventLiveData
import privacy.ConsentCheckbox
import privacy.ConsentOption
import privacy.ConsentRadioButton
import privacy.FragmentType
import app.util3.AppUtils
import app.util3.PreferencesHelper

/**
 * Every method sets MutableLiveData through .value, which must happen on the main thread, so
 * callers must be on it.
 */
class PrivacySettingsViewModel(
    application: Application,
    private val privacyConsentRepository: GdprConsentService
) : AndroidViewModel(application) {

    /**
     * Null until initialize or initializeDefaults runs; each ?. on it then turns reads into null
     * and writes into no-ops, so checks like == "Y" come out false.
     */
    private var userStore: AppConfigStore? = null

    /**
     * Set true in each service call's startingBlock and false in both its completion and error
     * blocks.
     */
    val progressVisible = MutableLiveData<Boolean>()
    /**
     * Receives "UPDATE_CONSENT_FAIL" on any service error while an auth token exists.
     */
    val errorMessage = EventLiveData<String>()
    val termsEvent = EventLiveData<Boolean>()
    val loginRequiredEvent = EventLiveData<Boolean>()
    /**
     * Fired after a successful register update or consent save.
     */
    val updateSuccessEvent = EventLiveData<Boolean>()

    val currentFragment = MutableLiveData<FragmentType>()
    /**
     * Gates submitPreferences; recomputed by updateSubmitEnabled after every checkbox click.
     */
    val submitEnabled = MutableLiveData<Boolean>()
    /**
     * Gates submitConsent; recomputed by updateCanSave after every radio selection.
     */
    val canSave = MutableLiveData<Boolean>()
    /**
     * The first three section-one checkboxes; any of them set true clears rejectAll.
     */
    val personalizedServiceAccepted = MutableLiveData<Boolean>()
    val personalizedAdvertisementAccepted = MutableLiveData<Boolean>()
    val personalDataAccepted = MutableLiveData<Boolean>()
    /**
     * Fourth section-one checkbox; turning it on clears the three acceptance flags above.
     */
    val rejectAll = MutableLiveData<Boolean>()
    /**
     * The two section-two checkboxes; a click on either clears the other, so at most one is true.
     */
    val profilePreservationAccepted = MutableLiveData<Boolean>()
    val profilePreservationDeclined = MutableLiveData<Boolean>()
    /**
     * Radio flags kept mutually exclusive by selectFromOption.
     */
    val fromAllSelected = MutableLiveData<Boolean>()
    val fromDorvovikSelected = MutableLiveData<Boolean>()
    val noneSelected = MutableLiveData<Boolean>()

    /**
     * A null response writes null into all five store fields but still stamps trafficTime.
     */
    private fun storeConsentResponse(response: RetrieveConsentResponse?) {
        userStore?.sessionToken = response?.personalizedService
        userStore?.authCode = response?.personalizedAdvertisement
        userStore?.customerId = response?.personalDataProcessing
        userStore?.displayName = response?.profilePreservation
        userStore?.serviceCode = response?.register11
        // Records when this write happened, in epoch milliseconds.
        userStore?.trafficTime = System.currentTimeMillis()
        // This flag is only ever set to true here; a response refusing all three does not clear it.
        if (response?.personalizedService == "Y" || response?.personalizedAdvertisement == "Y" || response?.personalDataProcessing == "Y") {
            PreferencesHelper.setBooleanPref(true, "gr.dorvovik.whatsup.userHasConsentForBigData", "gr.dorvovik.whatsup.userHasConsentForBigData")
        }
    }

    /**
     * Unlike storeConsentResponse, always rewrites the big-data flag to true or false, marks the
     * terms as seen and fires updateSuccessEvent.
     */
    private fun storeConsentSettings(
        personalizedService: String?,
        personalizedAdvertisement: String?,
        personalDataProcessing: String?,
        profilePreservation: String?,
        register11: String?
    ) {
        userStore?.sessionToken = personalizedService
        userStore?.authCode = personalizedAdvertisement
        userStore?.customerId = personalDataProcessing
        userStore?.displayName = profilePreservation
        // submitPreferences passes null here, so a consent save keeps the stored register choice.
        if (register11 != null) {
            userStore?.serviceCode = register11
        }
        userStore?.trafficTime = System.currentTimeMillis()
        // Profile preservation plays no part; for example "N", "Y", "N" stores true, while "N",
        // "N", "N" stores false.
        if (personalizedService == "Y" || personalizedAdvertisement == "Y" || personalDataProcessing == "Y") {
            PreferencesHelper.setBooleanPref(true, "gr.dorvovik.whatsup.userHasConsentForBigData", "gr.dorvovik.whatsup.userHasConsentForBigData")
        } else {
            PreferencesHelper.setBooleanPref(false, "gr.dorvovik.whatsup.userHasConsentForBigData", "gr.dorvovik.whatsup.userHasConsentForBigData")
        }
        PreferencesHelper.setBooleanPref(true, "gr.dorvovik.whatsup.userHasSeenConsentTerms", "gr.dorvovik.whatsup.userHasSeenConsentTerms")
        updateSuccessEvent.value = true
    }

    /**
     * All three conditions must hold: a difference from the store, at least one section-one box,
     * and one section-two box. After initializeDefaults, ticking only the first box gives a change
     * but no section-two choice, so submit stays off; ticking SECTION_2_BUTTON_1 too turns it on.
     */
    private fun updateSubmitEnabled() {
        val gdprConsentSelected = personalizedServiceAccepted.value == true
                || personalizedAdvertisementAccepted.value == true
                || personalDataAccepted.value == true
                || rejectAll.value == true

        val personalProfileSelected = profilePreservationAccepted.value == true
                || profilePreservationDeclined.value == true

        submitEnabled.value = hasChanges() && gdprConsentSelected && personalProfileSelected
    }

    // Saving is possible only when a register option is selected and it differs from the stored one.
    private fun updateCanSave() {
        // With no radio selected this falls to the NONE comparison, but register11Selected is then
        // false, so canSave stays false. A null serviceCode makes any selection count as changed.
        val register11Changed = if (fromAllSelected.value == true) {
            userStore?.serviceCode != ConsentOption.FROM_ALL.value
        } else if (fromDorvovikSelected.value == true) {
            userStore?.serviceCode != ConsentOption.FROM_DORVOVIK.value
        } else {
            userStore?.serviceCode != ConsentOption.NONE.value
        }
        val register11Selected = fromAllSelected.value == true
                || fromDorvovikSelected.value == true
                || noneSelected.value == true
        canSave.value = register11Changed && register11Selected
    }

    /**
     * Maps exactly "Y" to true and anything else, null included, to false; rejectAll is derived as
     * true when none of the three is "Y". For example, stored "N", "Y", "N" gives only
     * personalizedAdvertisementAccepted true and rejectAll false.
     */
    private fun loadConsentFromStore() {
        personalizedServiceAccepted.value = userStore?.sessionToken == "Y"
        personalizedAdvertisementAccepted.value = userStore?.authCode == "Y"
        personalDataAccepted.value = userStore?.customerId == "Y"
        rejectAll.value = personalizedServiceAccepted.value == false
                && personalizedAdvertisementAccepted.value == false
                && personalDataAccepted.value == false
        profilePreservationAccepted.value = userStore?.displayName == "Y"
        // A displayName that is neither "Y" nor "N" leaves both section-two boxes unchecked.
        profilePreservationDeclined.value = userStore?.displayName == "N"
        // A null serviceCode leaves the radio flags as they were.
        userStore?.serviceCode?.let { selectFromOption(it) }
        // Runs after every flag is loaded, since both checks read the flags against the store.
        updateSubmitEnabled()
        updateCanSave()
    }

    /**
     * Any value other than the three known options clears all three radio flags.
     */
    private fun selectFromOption(register11Value: String) {
        if (register11Value == ConsentOption.FROM_ALL.value) {
            fromAllSelected.value = true
            fromDorvovikSelected.value = false
            noneSelected.value = false
        } else if (register11Value == ConsentOption.FROM_DORVOVIK.value) {
            fromAllSelected.value = false
            fromDorvovikSelected.value = true
            noneSelected.value = false
        } else if (register11Value == ConsentOption.NONE.value) {
            fromAllSelected.value = false
            fromDorvovikSelected.value = false
            noneSelected.value = true
        } else {
            fromAllSelected.value = false
            fromDorvovikSelected.value = false
            noneSelected.value = false
        }
        updateCanSave()
    }

    /**
     * Null counts as unchecked and maps to "N".
     */
    private fun toYesNo(value: Boolean?): String = if (value == true) "Y" else "N"

    /**
     * Needs all three stored values to be exactly "N"; with null store values both this and
     * isAnyAccepted are false.
     */
    private fun isAllRefused(): Boolean = userStore?.sessionToken == "N"
            && userStore?.authCode == "N"
            && userStore?.customerId == "N"

    private fun isAnyAccepted(): Boolean = userStore?.sessionToken == "Y"
            || userStore?.authCode == "Y"
            || userStore?.customerId == "Y"

    // True when any choice on screen differs from the consent kept in the store.
    private fun hasChanges(): Boolean {
        // Each check below fires only when the stored value is exactly "Y" or "N", so a null or
        // other stored value never counts as a change. For example, rejectAll true with
        // sessionToken "Y" marks a change.
        var changed = false
        if (personalizedServiceAccepted.value == true && userStore?.sessionToken == "N") {
            changed = true
        }
        if (personalizedServiceAccepted.value == false && userStore?.sessionToken == "Y") {
            changed = true
        }
        if (personalizedAdvertisementAccepted.value == true && userStore?.authCode == "N") {
            changed = true
        }
        if (personalizedAdvertisementAccepted.value == false && userStore?.authCode == "Y") {
            changed = true
        }
        if (personalDataAccepted.value == true && userStore?.customerId == "N") {
            changed = true
        }
        if (personalDataAccepted.value == false && userStore?.customerId == "Y") {
            changed = true
        }
        if (rejectAll.value == true && isAnyAccepted()) {
            changed = true
        }
        if (rejectAll.value == false && isAllRefused()) {
            changed = true
        }
        if (profilePreservationAccepted.value == true && userStore?.displayName == "N") {
            changed = true
        }
        if (profilePreservationAccepted.value == false && userStore?.displayName == "Y") {
            changed = true
        }
        if (profilePreservationDeclined.value == true && userStore?.displayName == "Y") {
            changed = true
        }
        if (profilePreservationDeclined.value == false && userStore?.displayName == "N") {
            changed = true
        }
        return changed
    }

    /**
     * Unlike initialize, overwrites four store fields with "N" and clears every section flag,
     * leaving radio flags and serviceCode as they are. With the store all "N", ticking only
     * SECTION_1_BUTTON_4 yields no difference, so submit stays off.
     */
    fun initializeDefaults(userStore: AppConfigStore) {
        this.userStore = userStore
        currentFragment.value = FragmentType.MAIN_FRAGMENT
        submitEnabled.value = false
        canSave.value = false
        personalizedServiceAccepted.value = false
        personalizedAdvertisementAccepted.value = false
        personalDataAccepted.value = false
        rejectAll.value = false
        profilePreservationAccepted.value = false
        profilePreservationDeclined.value = false
        this.userStore?.sessionToken = "N"
        this.userStore?.authCode = "N"
        this.userStore?.customerId = "N"
        this.userStore?.displayName = "N"
        updateSubmitEnabled()
        updateCanSave()
    }

    /**
     * Routes through selectFromOption, which recomputes canSave; any other button is ignored.
     */
    fun onRadioButtonClicked(radioButton: ConsentRadioButton) {
        when (radioButton) {
            ConsentRadioButton.RADDIO_BUTTON_1 -> selectFromOption(ConsentOption.FROM_ALL.value)
            ConsentRadioButton.RADDIO_BUTTON_2 -> selectFromOption(ConsentOption.FROM_DORVOVIK.value)
            ConsentRadioButton.RADDIO_BUTTON_3 -> selectFromOption(ConsentOption.NONE.value)
            else -> {}
        }
    }

    fun onTermsClicked() {
        termsEvent.value = true
    }

    /**
     * Each branch toggles its flag, treating null as unchecked, then applies the exclusions of its
     * section. A second click on SECTION_1_BUTTON_4 leaves all four section-one flags false.
     */
    fun onSectionCheckboxClicked(checkbox: ConsentCheckbox) {
        when (checkbox) {
            ConsentCheckbox.SECTION_1_BUTTON_1 -> {
                // Null counts as unchecked, so the first click sets it true.
                if (personalizedServiceAccepted.value == null) {
                    personalizedServiceAccepted.value = true
                } else {
                    personalizedServiceAccepted.value?.let { current ->
                        personalizedServiceAccepted.value = !current
                    }
                }
                rejectAll.value = false
            }
            ConsentCheckbox.SECTION_1_BUTTON_2 -> {
                if (personalizedAdvertisementAccepted.value == null) {
                    personalizedAdvertisementAccepted.value = true
                } else {
                    personalizedAdvertisementAccepted.value?.let { current ->
                        personalizedAdvertisementAccepted.value = !current
                    }
                }
                rejectAll.value = false
            }
            ConsentCheckbox.SECTION_1_BUTTON_3 -> {
                if (personalDataAccepted.value == null) {
                    personalDataAccepted.value = true
                } else {
                    personalDataAccepted.value?.let { current ->
                        personalDataAccepted.value = !current
                    }
                }
                rejectAll.value = false
            }
            // Clears the three acceptances before toggling, so checking reject-all never leaves an
            // acceptance on.
            ConsentCheckbox.SECTION_1_BUTTON_4 -> {
                personalizedServiceAccepted.value = false
                personalizedAdvertisementAccepted.value = false
                personalDataAccepted.value = false
                if (rejectAll.value == null) {
                    rejectAll.value = true
                } else {
                    rejectAll.value?.let { current ->
                        rejectAll.value = !current
                    }
                }
            }
            ConsentCheckbox.SECTION_2_BUTTON_1 -> {
                if (profilePreservationAccepted.value == null) {
                    profilePreservationAccepted.value = true
                } else {
                    profilePreservationAccepted.value?.let { current ->
                        profilePreservationAccepted.value = !current
                    }
                }
                profilePreservationDeclined.value = false
            }
            ConsentCheckbox.SECTION_2_BUTTON_2 -> {
                profilePreservationAccepted.value = false
                if (profilePreservationDeclined.value == null) {
                    profilePreservationDeclined.value = true
                } else {
                    profilePreservationDeclined.value?.let { current ->
                        profilePreservationDeclined.value = !current
                    }
                }
            }
            else -> {}
        }
        // Only submitEnabled is recomputed; checkboxes have no bearing on canSave.
        updateSubmitEnabled()
    }

    /**
     * Turns every acceptance on and both refusals off; touches neither the store nor the radio
     * flags.
     */
    fun resetSelections() {
        personalizedServiceAccepted.value = true
        personalizedAdvertisementAccepted.value = true
        personalDataAccepted.value = true
        rejectAll.value = false
        profilePreservationAccepted.value = true
        profilePreservationDeclined.value = false
    }

    /**
     * Sets currentFragment to each listed type; any other FragmentType leaves it unchanged.
     */
    fun navigateTo(fragmentType: FragmentType) {
        when (fragmentType) {
            FragmentType.MAIN_FRAGMENT -> currentFragment.value = FragmentType.MAIN_FRAGMENT
            FragmentType.WEB_VIEW_TOS_FRAGMENT -> currentFragment.value = FragmentType.WEB_VIEW_TOS_FRAGMENT
            FragmentType.WEB_VIEW_PRIVACY_PROTECTION_FRAGMENT -> currentFragment.value = FragmentType.WEB_VIEW_PRIVACY_PROTECTION_FRAGMENT
            FragmentType.WEB_VIEW_SEE_MORE_FRAGMENT -> currentFragment.value = FragmentType.WEB_VIEW_SEE_MORE_FRAGMENT
            FragmentType.WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT -> currentFragment.value = FragmentType.WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT
            FragmentType.PERSONAL_PROFILE_FRAGMENT -> currentFragment.value = FragmentType.PERSONAL_PROFILE_FRAGMENT
            FragmentType.AD_CONTACT_FRAGMENT -> currentFragment.value = FragmentType.AD_CONTACT_FRAGMENT
            FragmentType.TRACKERS_FRAGMENT -> currentFragment.value = FragmentType.TRACKERS_FRAGMENT
            FragmentType.MOMENTS_FRAGMENT -> currentFragment.value = FragmentType.MOMENTS_FRAGMENT
            else -> {}
        }
    }

    fun setProgressVisible(visible: Boolean) {
        progressVisible.value = visible
    }

    fun submitConsent() {
        // With no radio selected the NONE option is sent.
        val consentValue = if (fromAllSelected.value == true) {
            ConsentOption.FROM_ALL.value
        } else if (fromDorvovikSelected.value == true) {
            ConsentOption.FROM_DORVOVIK.value
        } else {
            ConsentOption.NONE.value
        }

        // On success the reload reruns updateCanSave, which turns canSave off because the
        // selection now equals the stored serviceCode.
        privacyConsentRepository.updateSelectedRegister(
            selectedRegister11 = consentValue,
            startingBlock = {
                progressVisible.value = true
            },
            completionBlock = {
                progressVisible.value = false
                userStore?.serviceCode = consentValue
                updateSuccessEvent.value = true
                loadConsentFromStore()
            },
            errorBlock = {
                progressVisible.value = false
                val authToken = AppConfigStore.getInstance().authToken
                if (authToken.isNullOrEmpty()) {
                    // A null or empty token in the shared AppConfigStore instance, not userStore,
                    // routes here instead of the error message.
                    loginRequiredEvent.value = true
                } else {
                    errorMessage.value = "UPDATE_CONSENT_FAIL"
                }
            }
        )
    }

    /**
     * Only profilePreservationAccepted is sent, so a declined box and an empty choice both go as
     * "N".
     */
    fun submitPreferences() {
        val personalizedService = toYesNo(personalizedServiceAccepted.value)
        val personalizedAdvertisement = toYesNo(personalizedAdvertisementAccepted.value)
        val personalDataProcessing = toYesNo(personalDataAccepted.value)
        val profilePreservation = toYesNo(profilePreservationAccepted.value)

        // After a successful save the reload finds no difference from the store, so submitEnabled
        // turns off.
        privacyConsentRepository.updateConsent(
            personalizedService = personalizedService,
            personalizedAdvertisement = personalizedAdvertisement,
            personalDataProcessing = personalDataProcessing,
            profilePreservation = profilePreservation,
            startingBlock = {
                progressVisible.value = true
            },
            completionBlock = {
                progressVisible.value = false
                storeConsentSettings(
                    personalizedService = personalizedService,
                    personalizedAdvertisement = personalizedAdvertisement,
                    personalDataProcessing = personalDataProcessing,
                    profilePreservation = profilePreservation,
                    register11 = null
                )
                loadConsentFromStore()
            },
            errorBlock = {
                progressVisible.value = false
                val authToken = AppConfigStore.getInstance().authToken
                if (authToken.isNullOrEmpty()) {
                    loginRequiredEvent.value = true
                } else {
                    errorMessage.value = "UPDATE_CONSENT_FAIL"
                }
            }
        )
    }

    /**
     * The response may be null; storeConsentResponse then writes nulls and the reload unchecks
     * every box and sets rejectAll true.
     */
    fun fetchConsent() {
        privacyConsentRepository.retrieveConsent(
            startingBlock = {
                progressVisible.value = true
            },
            completionBlock = { response ->
                progressVisible.value = false
                storeConsentResponse(response)
                loadConsentFromStore()
            },
            errorBlock = {
                progressVisible.value = false
                val authToken = AppConfigStore.getInstance().authToken
                if (authToken.isNullOrEmpty()) {
                    loginRequiredEvent.value = true
                } else {
                    errorMessage.value = "UPDATE_CONSENT_FAIL"
                }
            }
        )
    }

    /**
     * If the store is stale and the plan is unsupported, nothing is loaded and the section flags
     * keep their previous values.
     */
    fun initialize(userStore: AppConfigStore) {
        this.userStore = userStore
        currentFragment.value = FragmentType.MAIN_FRAGMENT
        submitEnabled.value = false
        canSave.value = false
        // A stale store is refreshed from the service; otherwise flags are loaded straight from
        // the store.
        if (AppUtils.isUserStoreStale(userStore)) {
            if (AppUtils.isSupportedPhonePlan(userStore)) {
                fetchConsent()
            }
        } else {
            loadConsentFromStore()
        }
    }

    companion object
}
