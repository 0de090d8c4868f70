/*
 * Lets the user give or withdraw two location consents, a university geolocation one and a geo
 * deals one, each shown as a yes/no pair of custom checkbox images. onCreate loads the stored
 * choices into two in-memory flags. Tapping an item only changes those flags and the images until
 * one of the accept all, reject all or save buttons is pressed. Every button goes through
 * proceedWithConsent, which either asks the user to confirm withdrawing university consent or
 * saves the flags, sends the university value to the server, and then requests fine location
 * permission or shows a success dialog. Two parallel button sets exist, and the
 * redirectFromPrivacy intent extra decides which one is visible.
 */
package gr.dorvovik.whatsup.geolocation

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.LocationServicesSelectionBinding
import events.TitleRowState
import geofence.unlimited.GeoUnlimitedDataManager
import geofence.unlimited.GeofenceTriggerHandler
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import java.lang.ref.WeakReference
import app.listeners.CloseCallback
import app.listeners.DialogListener2
import app.listeners.PermissionCallback
import org.greenrobot.eventbus.EventBus
import app.zalletor.ZalleTorResponse
import app.util3.AccessibilityHelper
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.DialogFactory
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper

class LocationServicesSelectionActivity : DebugActivity() {

    private var binding: LocationServicesSelectionBinding? = null
    /**
     * Pending university choice. It can differ from the stored "universityGeolocationEnabled"
     * preference until saveConsentPreferences runs, and isUniversityConsentPending and
     * proceedWithConsent rely on that difference.
     */
    private var universityEnabled = false
    /**
     * Pending geo deals choice, kept apart from the "GeodeEnabled" preference in the same way as
     * universityEnabled.
     */
    private var geodeEnabled = false

    /**
     * Only logs the outcome of the consent request. Preferences are written before the request is
     * sent, so a failed call leaves the local choice saved and the screen unaffected.
     */
    class ConsentUpdateCallback : BaseResponseHandler<ZalleTorResponse>() {
        override fun onFailure(model: ErrorMessageAndTitleModel) {
            Log.e("Failure", "Consent update failed")
        }

        override fun onResponse(result: ZalleTorResponse) {
            Log.e("Successful", "Consent update sent")
        }
    }

    companion object

    /**
     * Read from the intent extra and false when the extra is absent. It chooses the legacy privacy
     * button set over the new one, and it is the only case in which newly enabling university
     * consent sets "hasCtaForGeolocation".
     */
    private var redirectFromPrivacy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationServicesSelectionBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // This must be set before setupViews, because updateLayoutVisibility reads it to choose
        // the visible button set.
        redirectFromPrivacy = intent.getBooleanExtra("redirectFromPrivacy", false)
        setupToolbar(false, resources.getString(R.string.whatsUp), null)
        // The flags are loaded here, before setupViews, because updateCheckboxEnabled builds the
        // initial accessibility states from them.
        initCheckboxStates()
        setupViews()
        setupBackButton()
    }

    private fun setupViews() {
        setupCheckboxListeners()
        setupInfoButtons()
        setupNewButtons()
        setupLegacyButtons()
        updateLayoutVisibility()
        updateCheckboxEnabled()
    }

    private fun setupCheckboxListeners() {
        // The item listeners change only the in-memory flag and the images. Nothing is persisted
        // until acceptAll, rejectAll or submitConsent runs.
        binding?.geoDealsAcceptItem?.setOnClickListener {
            geodeEnabled = true
            setGeodeSelection(true)
        }

        binding?.geoDealsRejectItem?.setOnClickListener {
            geodeEnabled = false
            setGeodeSelection(false)
        }

        binding?.geoAcceptItem?.setOnClickListener {
            universityEnabled = true
            setUniversitySelection(true)
        }

        binding?.geoRejectItem?.setOnClickListener {
            universityEnabled = false
            setUniversitySelection(false)
        }
    }

    private fun setupInfoButtons() {
        // Shows a purely informational dialog. The null listener means dismissing it triggers
        // nothing.
        binding?.geoInfo?.setOnClickListener {
            DialogFactory.showOkDialog(
                WeakReference(this),
                R.layout.item_custom_error_dialog,
                -1,
                getString(R.string.geolocation_dialog_title),
                getString(R.string.geolocation_dialog_text),
                getString(R.string.ok),
                null
            )
        }

        AccessibilityHelper.setActionDescription(
            binding?.geoInfo,
            DSQApplication.getAppContext()
                .getString(R.string.a11y_default_info_button_action_description)
        )

        binding?.geoDealsInfo?.setOnClickListener {
            DialogFactory.showOkDialog(
                WeakReference(this),
                R.layout.item_custom_error_dialog,
                -1,
                getString(R.string.geo_deals_dialog_title),
                getString(R.string.geo_deals_dialog_message),
                getString(R.string.ok),
                null
            )
        }

        AccessibilityHelper.setActionDescription(
            binding?.geoDealsInfo,
            DSQApplication.getAppContext()
                .getString(R.string.a11y_default_info_button_action_description)
        )
    }

    /**
     * Sets each item's checkable accessibility state from the current flags once at setup. Later
     * taps update these states through setSelectableDescription in setUniversitySelection and
     * setGeodeSelection.
     */
    private fun updateCheckboxEnabled() {
        AccessibilityHelper.setCheckableDescription(binding?.geoDealsAcceptItem, description = null, isSelected = geodeEnabled)
        AccessibilityHelper.setCheckableDescription(binding?.geoDealsRejectItem, description = null, isSelected = !geodeEnabled)
        AccessibilityHelper.setCheckableDescription(
            binding?.geoRejectItem,
            description = null, isSelected = !universityEnabled
        )
        AccessibilityHelper.setCheckableDescription(
            binding?.geoAcceptItem,
            description = null, isSelected = universityEnabled
        )
        // Hands both button sets to the helper whether or not they are visible, along with the
        // four option items, the two info buttons and the toolbar back button.
        AccessibilityHelper.setViews(
            listOf(
                binding?.geoInfo,
                binding?.geoDealsInfo,
                binding?.acceptButton,
                binding?.rejectButton,
                binding?.saveChangesButton,
                binding?.acceptButton,
                binding?.rejectButton,
                binding?.saveChangesButton,
                binding?.privacyAcceptButton,
                binding?.privacyRejectButton,
                binding?.privacySaveChangesButton,
                binding?.geoDealsAcceptItem,
                binding?.geoDealsRejectItem,
                binding?.geoAcceptItem,
                binding?.geoRejectItem,
                binding?.toolbarLayout?.toolbarBackButton
            )
        )
    }

    /**
     * Always paints the pair so that exactly one image is selected. The caller must already have
     * set universityEnabled, since this method changes only views.
     */
    private fun setUniversitySelection(accept: Boolean) {
        if (accept) {
            binding?.geoAcceptCheckbox?.setImageResource(R.drawable.checkbox_black_selected)
            binding?.geoRejectCheckbox?.setImageResource(R.drawable.checkbox_black_empty)
        } else {
            binding?.geoAcceptCheckbox?.setImageResource(R.drawable.checkbox_black_empty)
            binding?.geoRejectCheckbox?.setImageResource(R.drawable.checkbox_black_selected)
        }

        AccessibilityHelper.setSelectableDescription(
            binding?.geoAcceptItem,
            DSQApplication.getAppContext().getString(R.string.yes_button),
            accept
        )
        AccessibilityHelper.setSelectableDescription(
            binding?.geoRejectItem,
            DSQApplication.getAppContext().getString(R.string.diy_no_option_text),
            !accept
        )
    }

    /**
     * Same painting and accessibility logic as setUniversitySelection, applied to the geo deals
     * pair.
     */
    private fun setGeodeSelection(accept: Boolean) {
        if (accept) {
            binding?.geoDealsAcceptCheckbox?.setImageResource(R.drawable.checkbox_black_selected)
            binding?.geoDealsRejectCheckbox?.setImageResource(R.drawable.checkbox_black_empty)
        } else {
            binding?.geoDealsAcceptCheckbox?.setImageResource(R.drawable.checkbox_black_empty)
            binding?.geoDealsRejectCheckbox?.setImageResource(R.drawable.checkbox_black_selected)
        }

        AccessibilityHelper.setSelectableDescription(
            binding?.geoDealsAcceptItem,
            DSQApplication.getAppContext().getString(R.string.yes_button),
            accept
        )
        AccessibilityHelper.setSelectableDescription(
            binding?.geoDealsRejectItem,
            DSQApplication.getAppContext().getString(R.string.diy_no_option_text),
            !accept
        )
    }

    /**
     * Unlike setGeodeSelection, this sets only one image of each pair, so the other image keeps
     * whatever drawable the layout gives it. If the user has never saved here
     * ("userHasSeenLocationServices" false) and a consent is off, the reject image is set empty so
     * that neither answer looks chosen. For example, a first visit with GeodeEnabled false gives
     * first = true and an empty geo deals reject image, while after any save the same stored value
     * shows reject as selected.
     */
    private fun initCheckboxStates() {
        geodeEnabled = PreferencesHelper.getBooleanPref("GeodeEnabled", "GeodeEnabled", false)
        val first =
            !PreferencesHelper.getBooleanPref("userHasSeenLocationServices", "userHasSeenLocationServices", false)

        if (geodeEnabled) {
            binding?.geoDealsAcceptCheckbox?.setImageResource(R.drawable.checkbox_black_selected)
        } else if (first) {
            binding?.geoDealsRejectCheckbox?.setImageResource(R.drawable.checkbox_black_empty)
        } else {
            binding?.geoDealsRejectCheckbox?.setImageResource(R.drawable.checkbox_black_selected)
        }

        universityEnabled =
            PreferencesHelper.getBooleanPref("universityGeolocationEnabled", "universityGeolocationEnabled", false)

        if (universityEnabled) {
            binding?.geoAcceptCheckbox?.setImageResource(R.drawable.checkbox_black_selected)
        } else if (first) {
            binding?.geoRejectCheckbox?.setImageResource(R.drawable.checkbox_black_empty)
        } else {
            binding?.geoRejectCheckbox?.setImageResource(R.drawable.checkbox_black_selected)
        }
    }

    /**
     * Throws away unsaved taps by reloading both flags from preferences and repainting both pairs.
     * It is used when the user backs out of the withdrawal dialog.
     */
    private fun loadSavedConsent() {
        universityEnabled =
            PreferencesHelper.getBooleanPref("universityGeolocationEnabled", "universityGeolocationEnabled", false)
        geodeEnabled = PreferencesHelper.getBooleanPref("GeodeEnabled", "GeodeEnabled", false)

        setUniversitySelection(universityEnabled)
        setGeodeSelection(geodeEnabled)
    }

    /**
     * Wires the new button set. Its save button keeps the current flags, while accept and reject
     * overwrite both flags before saving.
     */
    private fun setupNewButtons() {
        binding?.acceptButton?.setText(resources.getString(R.string.accept_all))
        binding?.acceptButton?.setOnClickListener { acceptAll() }
        binding?.acceptButton?.setOnTouchListener { v, e -> AppHelper.applyPressAnimation(v, e) }

        AccessibilityHelper.setActionDescription(
            binding?.acceptButton,
            DSQApplication.getAppContext()
                .getString(R.string.a11y_privacy_accept_button_action_description)
        )

        binding?.rejectButton?.setText(resources.getString(R.string.reject_all))
        binding?.rejectButton?.setOnClickListener { rejectAll() }
        binding?.rejectButton?.setOnTouchListener { v, e -> AppHelper.applyPressAnimation(v, e) }

        AccessibilityHelper.setActionDescription(
            binding?.rejectButton,
            DSQApplication.getAppContext()
                .getString(R.string.a11y_privacy_reject_button_action_description)
        )

        binding?.saveChangesButton?.setText(resources.getString(R.string.tr_save_changes))
        binding?.saveChangesButton?.setOnClickListener { submitConsent() }
        binding?.saveChangesButton?.setOnTouchListener { v, e -> AppHelper.applyPressAnimation(v, e) }

        AccessibilityHelper.setActionDescription(
            binding?.saveChangesButton,
            DSQApplication.getAppContext()
                .getString(R.string.a11y_privacy_save_button_action_description)
        )

        // The save button is the common reference in both calls, so all three buttons end up the
        // same width once layout is done.
        AppUtils.equalizeViewWidthsOnLayout(this, binding?.saveChangesButton, binding?.acceptButton)
        AppUtils.equalizeViewWidthsOnLayout(this, binding?.saveChangesButton, binding?.rejectButton)
    }

    /**
     * Mirrors setupNewButtons for the legacy set, with the same three actions, so both sets behave
     * identically and only visibility tells them apart.
     */
    private fun setupLegacyButtons() {
        binding?.privacyAcceptButton?.setText(resources.getString(R.string.accept_all))
        binding?.privacyAcceptButton?.setOnClickListener { acceptAll() }
        binding?.privacyAcceptButton?.setOnTouchListener { v, e -> AppHelper.applyPressAnimation(v, e) }

        AccessibilityHelper.setActionDescription(
            binding?.privacyAcceptButton,
            DSQApplication.getAppContext()
                .getString(R.string.a11y_privacy_accept_button_action_description)
        )

        binding?.privacyRejectButton?.setText(resources.getString(R.string.reject_all))
        binding?.privacyRejectButton?.setOnClickListener { rejectAll() }
        binding?.privacyRejectButton?.setOnTouchListener { v, e -> AppHelper.applyPressAnimation(v, e) }

        AccessibilityHelper.setActionDescription(
            binding?.privacyRejectButton,
            DSQApplication.getAppContext()
                .getString(R.string.a11y_privacy_reject_button_action_description)
        )

        binding?.privacySaveChangesButton?.setText(resources.getString(R.string.tr_save_changes))
        binding?.privacySaveChangesButton?.setOnClickListener { submitConsent() }
        binding?.privacySaveChangesButton?.setOnTouchListener { v, e -> AppHelper.applyPressAnimation(v, e) }

        AccessibilityHelper.setActionDescription(
            binding?.privacySaveChangesButton,
            DSQApplication.getAppContext()
                .getString(R.string.a11y_privacy_save_button_action_description)
        )

        AppUtils.equalizeViewWidthsOnLayout(this, binding?.privacySaveChangesButton, binding?.privacyAcceptButton)
        AppUtils.equalizeViewWidthsOnLayout(this, binding?.privacySaveChangesButton, binding?.privacyRejectButton)
    }

    /**
     * Exactly one of the two button sets is visible at a time.
     */
    private fun updateLayoutVisibility() {
        if (!redirectFromPrivacy) {
            showNewButtons()
        } else {
            showLegacyButtons()
        }
    }

    private fun showLegacyButtons() {
        binding?.acceptButton?.visibility = View.GONE
        binding?.rejectButton?.visibility = View.GONE
        binding?.saveChangesButton?.visibility = View.GONE

        binding?.privacyAcceptButton?.visibility = View.VISIBLE
        binding?.privacyRejectButton?.visibility = View.VISIBLE
        binding?.privacySaveChangesButton?.visibility = View.VISIBLE
    }

    private fun showNewButtons() {
        binding?.acceptButton?.visibility = View.VISIBLE
        binding?.rejectButton?.visibility = View.VISIBLE
        binding?.saveChangesButton?.visibility = View.VISIBLE

        binding?.privacyAcceptButton?.visibility = View.GONE
        binding?.privacyRejectButton?.visibility = View.GONE
        binding?.privacySaveChangesButton?.visibility = View.GONE
    }

    /**
     * Both flags are overwritten before the check. If the university consent was stored as on,
     * rejectAll therefore opens the withdrawal dialog, while acceptAll never does.
     */
    private fun acceptAll() {
        universityEnabled = true
        geodeEnabled = true
        proceedWithConsent()
    }

    private fun rejectAll() {
        universityEnabled = false
        geodeEnabled = false
        proceedWithConsent()
    }

    /**
     * Saves the flags exactly as the user left them with the item taps.
     */
    private fun submitConsent() {
        proceedWithConsent()
    }

    // True when a previously granted university consent is being withdrawn
    private fun isUniversityConsentPending(): Boolean {
        val previouslyEnabled =
            PreferencesHelper.getBooleanPref("universityGeolocationEnabled", "universityGeolocationEnabled", false)
        return !universityEnabled && previouslyEnabled
    }

    /**
     * Pressing the left button turns off the free data features and then saves, skipping the CTA
     * check in proceedWithConsent, which only matters when consent is turned on. The right button
     * and cancelling both restore the stored choices and leave the activity open.
     */
    private fun showConsentRemovalDialog() {
        DialogFactory.showTwoButtonDialog(
            WeakReference(this),
            -1,
            getString(R.string.geo_consent_removal_dialog_title),
            getString(R.string.geo_consent_removal_dialog_body),
            getString(R.string.ok_short_button),
            getString(R.string.cancelButton),
            object : DialogListener2 {
                override fun leftButtonPressed() {
                    // Both checks run before saveAndFinish, while the stored free data flags still
                    // reflect the state before withdrawal.
                    checkUniversityFreeData()
                    checkEventFreeData()
                    saveAndFinish()
                }

                override fun rightButtonPressed() {
                    loadSavedConsent()
                }

                override fun onCancel() {
                    loadSavedConsent()
                }
            }
        )
    }

    /**
     * The withdrawal check has to come before any save, because saving would overwrite the stored
     * value it compares against. The CTA step fires only on an off-to-on change. For example, a
     * stored false with universityEnabled true and redirectFromPrivacy true sets
     * "hasCtaForGeolocation" and posts TitleRowState, while the same change with
     * redirectFromPrivacy false posts nothing.
     */
    private fun proceedWithConsent() {
        if (isUniversityConsentPending()) {
            showConsentRemovalDialog()
            return
        }

        // This is read before saveAndFinish overwrites the same key.
        val oldUniversitySetting = PreferencesHelper.getBooleanPref(
            "universityGeolocationEnabled", "universityGeolocationEnabled", false
        )

        if (!oldUniversitySetting && universityEnabled && redirectFromPrivacy) {
            PreferencesHelper.setBooleanPref(true, "hasCtaForGeolocation", "hasCtaForGeolocation")
            EventBus.getDefault().post(TitleRowState())
        }

        saveAndFinish()
    }

    /**
     * Preferences are written first and the server update is sent afterwards, so the local state
     * never waits on the network. The permission or dialog step comes last and decides whether the
     * activity finishes.
     */
    private fun saveAndFinish() {
        saveConsentPreferences()
        sendConsentUpdate()
        checkTermsAndPermission()
    }

    private fun saveConsentPreferences() {
        PreferencesHelper.setBooleanPref(true, "userHasSeenLocationServices", "userHasSeenLocationServices")
        PreferencesHelper.setBooleanPref(geodeEnabled, "GeodeEnabled", "GeodeEnabled")
        PreferencesHelper.setBooleanPref(
            universityEnabled, "universityGeolocationEnabled", "universityGeolocationEnabled"
        )

        // RESULT_OK is set only when university consent ends up on. Otherwise no result is set
        // here, and the caller sees Android's default RESULT_CANCELED.
        if (universityEnabled) setResult(Activity.RESULT_OK)
    }

    private fun sendConsentUpdate() {
        ApiServiceCalls.updateConsentValue2(universityEnabled, ConsentUpdateCallback())
    }

    /**
     * When at least one consent is on and fine location permission is missing, the permission is
     * requested and the success dialog is not shown. In every other case the success dialog
     * appears and the activity stays open.
     */
    private fun checkTermsAndPermission() {
        if (universityEnabled || geodeEnabled) {
            if (ContextCompat.checkSelfPermission(
                    this, android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermission()
            } else {
                showTermsDialog(
                    getString(R.string.terms_success_dialog_title),
                    getString(R.string.terms_success_dialog_message),
                    getString(R.string.ok_short_button)
                )
            }
        } else {
            showTermsDialog(
                getString(R.string.terms_success_dialog_title),
                getString(R.string.terms_success_dialog_message),
                getString(R.string.ok_short_button)
            )
        }
    }

    /**
     * Both ways of closing the dialog repaint the pairs from the current flags. They do not finish
     * the activity, so the user stays on this screen after saving.
     */
    private fun showTermsDialog(title: String, message: String, button: String) {
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            title,
            message,
            button,
            object : CloseCallback {
                override fun onCancel() {
                    refreshSelections()
                }

                override fun okButtonPressed() {
                    refreshSelections()
                }
            }
        )
    }

    private fun refreshSelections() {
        setUniversitySelection(universityEnabled)
        setGeodeSelection(geodeEnabled)
    }

    /**
     * Both permission outcomes close the screen, and permissionCheckEnded does nothing. If
     * requestPermission throws, the exception is only printed and the activity stays open.
     */
    private fun requestLocationPermission() {
        try {
            requestPermission(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                object : PermissionCallback {
                    override fun permissionsGranted() {
                        finish()
                    }

                    override fun permissionsNotGranted() {
                        finish()
                    }

                    override fun permissionCheckEnded() {
                    }
                }
            )
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun setupBackButton() {
        binding?.toolbarLayout?.toolbarBackButton?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Called only from the withdrawal dialog, where universityEnabled is already false, so in
     * practice the stored "UniversityFreeDataIsOn" flag alone decides. Deactivation is passed the
     * current university model and no event id.
     */
    private fun checkUniversityFreeData() {
        if (PreferencesHelper.getBooleanPref(
                "UniversityFreeDataIsOn",
                "UniversityFreeDataIsOn",
                false
            ) && !universityEnabled
        ) {
            GeoUnlimitedDataManager.deactivateGeo(
                this,
                0,
                null,
                GeofenceTriggerHandler.getCurrentUniModel()
            )
        }
    }

    /**
     * The event counterpart of checkUniversityFreeData, passing the current geo event id and a
     * null model instead.
     */
    private fun checkEventFreeData() {
        if (PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false) && !universityEnabled) {
            GeoUnlimitedDataManager.deactivateGeo(this, 0, GeofenceUtils.getGeoEventId(), null)
        }
    }
}
