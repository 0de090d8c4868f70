/*
 * Shows the privacy settings menu and sends each row's tap to a view model shared with the host
 * activity, which handles the navigation. The location row is the exception and starts its own
 * activity instead. A deep-link string set through createInstance is checked each time the view is
 * created and used at most once to jump straight to the ad contact screen. onCreateView must run
 * first, since it inflates the binding that the click setup, the progress observer and
 * onViewCreated all read.
 */
package gr.dorvovik.whatsup.privacySettings.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.PrivacySettingsMainBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.geolocation.LocationServicesSelectionActivity
import gr.dorvovik.whatsup.privacySettings.viemodel.PrivacySettingsViewModel
import privacy.FragmentType
import app.util3.AccessibilityHelper
import gr.dorvovik.whatsup.Utils.AnalyticsTracker

class PrivacySettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PrivacySettingsMainBinding
    /**
     * Set only by createInstance and kept as a plain field rather than in the arguments Bundle, so
     * an instance the framework recreates with the no-arg constructor starts with null.
     */
    private var openFromDeepLink: String? = null

    /**
     * activityViewModels scopes this to the host activity, so every navigateTo call reaches the
     * same instance the activity and its other fragments use.
     */
    private val viewModel: PrivacySettingsViewModel by activityViewModels()

    // Opens the ad contact screen when the fragment was started from that deep link
    private fun openAdContactIfRequested() {
        if (openFromDeepLink == "AD_CONTACT_FRAGMENT") {
            openFromDeepLink = null
            viewModel.navigateTo(FragmentType.AD_CONTACT_FRAGMENT)
        }
    }

    /**
     * The also blocks only run right after each listener is set; every redirect row gets the
     * default redirection action description, while the toolbar back button gets close-specific
     * texts.
     */
    private fun setupClickListeners() {
        binding.privacyTermsButton.setOnClickListener { onTermsClicked(it) }.also {
            setRedirectionDescription(binding.privacyTermsButton)
        }

        binding.privacyProtectionButton.setOnClickListener { onPrivacyProtectionClicked(it) }.also {
            setRedirectionDescription(binding.privacyProtectionButton)
        }

        binding.momentsConsentButton.setOnClickListener { onMomentsClicked(it) }.also {
            setRedirectionDescription(binding.momentsConsentButton)
        }

        binding.privacyPersonalProfileButton.setOnClickListener { onPersonalProfileClicked(it) }
            .also {
                setRedirectionDescription(binding.privacyPersonalProfileButton)
            }

        binding.privacyAdContactButton.setOnClickListener { onAdContactClicked(it) }.also {
            setRedirectionDescription(binding.privacyAdContactButton)
        }

        binding.privacyTrackersButton.setOnClickListener { onTrackersClicked(it) }.also {
            setRedirectionDescription(binding.privacyTrackersButton)
        }

        binding.privacyLocationButton.setOnClickListener { onLocationClicked(it) }.also {
            setRedirectionDescription(binding.privacyLocationButton)
        }

        binding.topPart.toolbarBackButton.setOnClickListener { onCloseClicked(it) }.also {
            binding.topPart.toolbarBackButton.contentDescription =
                DSQApplication.getInstance().getString(R.string.a11y_default_close_button_text)
            AccessibilityHelper.setActionDescription(
                binding.topPart.toolbarBackButton,
                DSQApplication.getInstance().getString(R.string.a11y_default_close_button_action)
            )
        }
    }

    private fun onTermsClicked(view: View) {
        viewModel.navigateTo(FragmentType.WEB_VIEW_TOS_FRAGMENT)

    }

    private fun onPrivacyProtectionClicked(view: View) {
        viewModel.navigateTo(FragmentType.WEB_VIEW_PRIVACY_PROTECTION_FRAGMENT)

    }

    private fun onMomentsClicked(view: View) {
        viewModel.navigateTo(
            FragmentType.MOMENTS_FRAGMENT
        )

    }

    /**
     * Only the personal profile and ad contact rows log consent_menu_item_selected, each with its
     * own item_id, before navigating; the other rows navigate without logging.
     */
    private fun onPersonalProfileClicked(view: View) {
        AnalyticsTracker.logCustomEvent(
            "consent_menu_item_selected",
            null,
            android.util.Pair(
                "item_id",
                "personalProfile"
            )
        )
        viewModel.navigateTo(FragmentType.PERSONAL_PROFILE_FRAGMENT)

    }

    private fun onAdContactClicked(view: View) {
        AnalyticsTracker.logCustomEvent(
            "consent_menu_item_selected",
            null,
            android.util.Pair(
                "item_id",
                "register11"
            )
        )
        viewModel.navigateTo(
            FragmentType.AD_CONTACT_FRAGMENT
        )
    }

    private fun onTrackersClicked(view: View) {
        viewModel.navigateTo(
            FragmentType.TRACKERS_FRAGMENT,
        )
    }

    /**
     * Leaves view-model navigation and starts a new activity, passing redirectFromPrivacy as true.
     */
    private fun onLocationClicked(view: View) {
        val intent = Intent(activity, LocationServicesSelectionActivity::class.java)
        intent.putExtra("redirectFromPrivacy", true)
        startActivity(intent)
    }

    /**
     * Closing calls the view model's onTermsClicked rather than navigateTo, so what closing does
     * is decided there.
     */
    private fun onCloseClicked(view: View) {
        viewModel.onTermsClicked()
    }

    /**
     * When actionDescription is null the elvis falls back to the shared redirection string; every
     * current caller passes only the view and gets that fallback.
     */
    private fun setRedirectionDescription(
        view: RelativeLayout,
        actionDescription: String? = null
    ) {
        AccessibilityHelper.setActionDescription(
            view,
            actionDescription
                ?: DSQApplication.getInstance()
                    .getString(R.string.a11y_redirection_button_action_description)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PrivacySettingsMainBinding.inflate(inflater, container, false)
        setupClickListeners()
        binding.topPart.toolbarTitleText.text = getString(R.string.menu_item_privacy)
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and never touch an
        // old binding; true makes the main settings layout VISIBLE and false makes it GONE.
        viewModel.progressVisible.observe(viewLifecycleOwner) { visible ->
            binding.privacyMainSettingsLayout.root.visibility =
                if (visible) View.VISIBLE else View.GONE

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation; openFromDeepLink is cleared once used, so returning to this
        // fragment with its view rebuilt stays on the main privacy list.
        openAdContactIfRequested()
        // Hands the eight interactive rows and the back button to AccessibilityHelper in this
        // order.
        AccessibilityHelper.setViews(
            arrayListOf(
                binding.privacyPersonalProfileButton, binding.privacyAdContactButton,
                binding.privacyTrackersButton, binding.privacyLocationButton,
                binding.privacyProtectionButton, binding.privacyTermsButton, binding.momentsConsentButton,
                binding.topPart.toolbarBackButton
            )
        )
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        /**
         * Pass null for a normal opening; passing "AD_CONTACT_FRAGMENT" makes the first
         * onViewCreated call navigate to the ad contact screen, and any other value is ignored.
         */
        fun createInstance(openFromDeepLink: String?): PrivacySettingsFragment {
            val fragment = PrivacySettingsFragment()
            fragment.openFromDeepLink = openFromDeepLink
            return fragment
        }
    }
}
