/*
 * Builds a consent screen whose checkbox state decides whether the user can withdraw consent.
 * onCreateView shows the loader, reads whether SDK consent exists, then checkDorvovikId either
 * runs setupScreen or starts a redirect flow. setupScreen shows a join dialog when there is no SDK
 * consent. Otherwise it binds the toolbar, the first configured consent and its document list,
 * sets the checkbox from the stored offer status and refreshes the save button. consentChecked
 * drives the save button: only in the unchecked state does saving open a delete dialog, whose
 * confirmation marks the profile INACTIVE. Each step casts the host activity, DebugActivity for
 * the ID check and documents and PrivacySettingsActivity for dialogs; with another host, that step
 * does nothing.
 */
package moments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MomentsConsentBinding
import moments.bridge.MomentsSdkBridge
import app.config.AppConfigStore
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.PdfActivity
import gr.dorvovik.whatsup.adapters.MomentsTermsListAdapter
import gr.dorvovik.whatsup.moments.models.MMConsentDocumentationModel
import gr.dorvovik.whatsup.moments.ui.MomentsTermsActivity
import gr.dorvovik.whatsup.privacySettings.ui.PrivacySettingsActivity
import gr.dorvovik.whatsup.utils.moments.MMEventConsentClickActionEnum
import gr.dorvovik.whatsup.utils.moments.MMEventsHelper
import gr.dorvovik.whatsup.utils.moments.MMSDKHelper
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import app.listeners.CloseCallback
import app.listeners.ConsentListener
import app.listeners.DialogListener2
import app.model.ServiceStatus
import org.koin.android.ext.android.get
import app.chat.util.CidFlowRedirectionHelper
import app.util3.ConfigEventLogger
import app.util3.DialogFactory
import java.lang.ref.WeakReference

class ConsentFragment : Fragment(), ConsentListener {

    companion object {

        fun newInstance(): ConsentFragment {
            val fragment = ConsentFragment()
            ConfigEventLogger.logEvent("mm_terms_selected")
            return fragment
        }
    }

    /**
     * Resolved from Koin on first use; synchronized, so concurrent first accesses resolve it only
     * once.
     */
    private val dorvovikIdManager: DorvovikIdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DorvovikIdManager>()
    }

    /**
     * Null until onCreateView; every access uses ?. so calls without a view change nothing.
     */
    private var binding: MomentsConsentBinding? = null

    /**
     * Tracks whether the checkbox is shown; written by setupCheckbox and setChecked, read by
     * updateSaveButton and the toggle listener.
     */
    private var consentChecked: Boolean = false

    private var hasSdkConsent: Boolean = false

    private var documentationAdapter: MomentsTermsListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MomentsConsentBinding.inflate(inflater, container, false)
        binding?.loader?.root?.visibility = View.VISIBLE
        // Must be read before checkDorvovikId, because setupScreen branches on hasSdkConsent.
        hasSdkConsent = MMSDKHelper(context, dorvovikIdManager).hasSDKConsent()
        checkDorvovikId()
        return binding?.root
    }

    private fun resetConsentState() {
        // The loader stays visible while the state change is pending; showDeleteSuccess hides it
        // again.
        binding?.loader?.root?.visibility = View.VISIBLE

        MomentsSdkBridge.updateProfileState(ServiceStatus.INACTIVE)
    }

    private fun checkDorvovikId() {
        // With the SDK already initialised, no connection check is needed.
        if (MomentsSdkBridge.isSdkInitialized) {
            setupScreen()
            return
        }

        // Without an initialised SDK the Dorvovik ID check needs this host activity; any other host
        // leaves the loader showing.
        val activity = this.activity as? DebugActivity ?: return
        // A connection to either the new or the old flow is enough to show the screen.
        if (dorvovikIdManager.userIsConnectedToNewCID() || dorvovikIdManager.userIsConnectedToOldCID()) {
            setupScreen()
        } else {
            // Not connected to either Dorvovik ID flow, so the user is redirected instead of seeing
            // the screen.
            CidFlowRedirectionHelper.startFlow(activity, activity, null, null, null)
        }
    }

    override fun onConsentSelected(item: MMConsentDocumentationModel?) {
        // A null item is ignored; a document is opened before the click is logged.
        if (item != null) {
            openDocument(item)
            logConsentClick(item.id)
        }
    }

    private fun openDocument(destination: MMConsentDocumentationModel) {
        (activity as? DebugActivity)?.let { activity ->
            if (destination.href.contains("pdf")) {
                val intent = Intent(activity, PdfActivity::class.java)
                intent.putExtra("title", destination.name)
                intent.putExtra("pdfUrl", destination.href)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, MomentsTermsActivity::class.java)
                intent.putExtra("Title", destination.dorvovikDescription)
                intent.putExtra("Url", destination.href)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Finishes with RESULT_OK, whereas the delete-success dialog finishes with RESULT_CANCELED.
     */
    private fun closePrivacySettings() { (activity as? PrivacySettingsActivity)?.finishWithResult(Activity.RESULT_OK) }

    private fun logRevokedEvents() {
        MMEventsHelper(dorvovikIdManager).logConsentRevokedEvent(activity)
        MMEventsHelper(dorvovikIdManager).logConsentUserAttributeEvent(activity)
    }

    private fun logConsentClick(id: String?) {
        // Ids are compared with the ConsentType string values; for example "privacyNotice" logs
        // PRIVACY_NOTICE, while null or any other id logs nothing.
        when {
            id == ConsentType.TERMS_AND_CONDITIONS.value -> MMEventsHelper(dorvovikIdManager).logConsentClickEvent(activity, MMEventConsentClickActionEnum.TERMS_AND_CONDITIONS)
            id == ConsentType.PRIVACY_NOTICE.value -> MMEventsHelper(dorvovikIdManager).logConsentClickEvent(activity, MMEventConsentClickActionEnum.PRIVACY_NOTICE)
        }
    }

    private fun setupToolbar() {
        binding?.toolbarTitleText?.text = getString(R.string.terms_main_moments_selection)
        binding?.toolbarBackButtonIcon?.let { imageView ->
            imageView.setImageResource(R.drawable.back_arrow_button)
            imageView.setOnClickListener {
                activity?.onBackPressed()
                MMEventsHelper(dorvovikIdManager).logConsentClickEvent(activity, MMEventConsentClickActionEnum.GO_BACK_BUTTON)
            }
        }
    }

    private fun setupCheckbox() {
        // Without SDK consent the checkbox is always forced to unchecked.
        if (hasSdkConsent) {
            // Without a known status the previous choice is kept
            AppConfigStore.getInstance().mainOffers?.run {
                // As an expression without else, this when must cover every ServiceStatus value,
                // so a new value needs a branch here.
                consentChecked = when (this) {
                    ServiceStatus.ACTIVE -> true
                    ServiceStatus.INACTIVE -> false
                    ServiceStatus.DOESNT_EXIST -> false
                }
            }
        } else {
            consentChecked = false
        }

        // When this is false, setChecked also logs a CONSENT_UNCHECK event, so opening the screen
        // unchecked logs one.
        setChecked(isChecked = consentChecked)

        // Each tap flips the current state and re-runs the save button setup.
        binding?.momentsSelectionButton?.setOnClickListener { setChecked(isChecked = !consentChecked) }
    }

    private fun updateSaveButton() {
        binding?.submitButton?.setText(getString(R.string.consentFragmentCompleteFirstTime))

        val loader = binding?.loader?.root

        // Saving is only possible once the consent has been unchecked
        if (consentChecked) {
            // While checked, the listener is cleared so taps on the button do nothing.
            binding?.disableButtonLayout?.visibility = View.VISIBLE
            binding?.submitButton?.setOnClickListener(null)
        } else {
            binding?.disableButtonLayout?.visibility = View.GONE
            binding?.submitButton?.setOnClickListener {
                showDeleteDialog()
                MMEventsHelper(dorvovikIdManager).logConsentClickEvent(activity, MMEventConsentClickActionEnum.SAVE_OPTIONS)
            }
        }

        // Every call ends by hiding the loader, both during initial setup and after each toggle.
        loader?.visibility = View.GONE
    }

    private fun bindConsentContent() {
        // Only the first configured consent is shown; a null or empty list leaves the texts and
        // the document list unbound.
        val consent = AppConfigStore.getInstance().mmConsents?.firstOrNull()

        if (consent != null) {
            binding?.momentsConsentSubtitle?.text = consent.name
            binding?.momentsSelectionButtonText?.text = consent.description
            documentationAdapter = MomentsTermsListAdapter(requireContext(), consent.documentationUrls, this)
            binding?.termsRecycler?.adapter = documentationAdapter
        }
    }

    private fun setupScreen() {
        // Without SDK consent only the join dialog appears; the toolbar, list and buttons are
        // never set up.
        if (!hasSdkConsent) {
            showJoinDialog()
            return
        }

        setupToolbar()
        bindConsentContent()
        setupCheckbox()
        updateSaveButton()

        MMEventsHelper(dorvovikIdManager).logConsentScreenEvent(activity)
    }

    private fun showJoinDialog() {
        // The loader is hidden before the cast, so with a host that is not PrivacySettingsActivity
        // the screen is left empty.
        binding?.loader?.root?.visibility = View.GONE
        val activity = activity as? PrivacySettingsActivity ?: return

        DialogFactory.showTwoButtonDialog(
                WeakReference(activity),
                -1,
                resources.getString(R.string.mm_consent_join_title),
                resources.getString(R.string.mm_consent_join_text),
                resources.getString(R.string.cancelButton),
                resources.getString(R.string.continueButton),
                object : DialogListener2 {
                    // Dismissing and the left button both navigate back.
                    override fun onCancel() = activity.onBackPressed()
                    override fun leftButtonPressed() = activity.onBackPressed()

                    override fun rightButtonPressed() {
                        closePrivacySettings()
                    }
                }
        )
    }

    private fun showDeleteDialog() {
        binding?.loader?.root?.visibility = View.GONE
        val activity = activity as? PrivacySettingsActivity ?: return

        DialogFactory.showTwoButtonDialog(
                WeakReference(activity),
                -1,
                resources.getString(R.string.mm_consent_delete_title),
                resources.getString(R.string.mm_consent_delete_text),
                resources.getString(R.string.cancelButton),
                resources.getString(R.string.consent_bottomsheet_option1),
                object : DialogListener2 {
                    // Dismissing or cancelling leaves the consent state unchanged.
                    override fun onCancel() { }
                    override fun leftButtonPressed() { }
                    // Only confirmation starts the reset to INACTIVE.
                    override fun rightButtonPressed() { resetConsentState() }
                }
        )
    }

    private fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            binding?.momentsSelectionCheckbox?.visibility = View.VISIBLE
            binding?.disableButtonLayout?.visibility = View.VISIBLE
        } else {
            binding?.momentsSelectionCheckbox?.visibility = View.GONE
            binding?.disableButtonLayout?.visibility = View.GONE
            // Logged on every uncheck, including the initial setup.
            MMEventsHelper(dorvovikIdManager).logConsentClickEvent(activity, MMEventConsentClickActionEnum.CONSENT_UNCHECK)
        }

        // Stored before updateSaveButton, which reads the new value.
        consentChecked = isChecked
        updateSaveButton()
    }

    fun showDeleteSuccess() {
        // Revoked events are logged even when the host cast below fails and no dialog is shown.
        logRevokedEvents()

        binding?.loader?.root?.visibility = View.GONE
        val activity = activity as? PrivacySettingsActivity ?: return

        DialogFactory.showOkDialog(
                WeakReference(activity),
                R.layout.item_custom_error_dialog,
                -1,
                getString(R.string.app_name),
                resources.getString(R.string.mm_consent_delete_success),
                getString(R.string.ok_short_button),
                object : CloseCallback {
                    // Both ways of closing the dialog finish the host with RESULT_CANCELED.
                    override fun onCancel() = activity.finishWithResult(Activity.RESULT_CANCELED)
                    override fun okButtonPressed() = activity.finishWithResult(Activity.RESULT_CANCELED)
                }
        )
    }

}
