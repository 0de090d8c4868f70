/*
 * Shows privacy and consent settings by swapping fragments in one container as the view model's
 * currentFragment changes. onCreate registers with EventBus, inflates the layout, reads the intent
 * extras and attaches the observers before it initializes the view model. The other LiveData
 * events go back, show an error with retry, confirm an update or ask the user to log in.
 * momentsFragment holds the latest consent fragment so that a sticky RefreshEvent can tell it to
 * show a delete success. Back pops the fragment back stack before it leaves the activity.
 */
package gr.dorvovik.whatsup.privacySettings.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.consent3.GdprConsentServiceImpl
import gr.dorvovik.whatsup.activities.DebugActivity
import binding.PrivacySettingsBinding
import app.config.AppConfigStore
import dagger.hilt.android.AndroidEntryPoint
import events.RefreshEvent
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.cookiesConsent.models.TrackingDataPolicyModel
import gr.dorvovik.whatsup.privacySettings.viemodel.PrivacySettingsViewModel
import java.lang.ref.WeakReference
import app.listeners.CloseCallback
import app.listeners.DialogListener2
import moments.ConsentFragment
import privacy.FragmentType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ConsentManager
import tracking.TrackingListener
import app.util3.DialogFactory

/**
 * Hilt is enabled for the activity, but the view model is built by the local factory below rather
 * than injected.
 */
@AndroidEntryPoint
class PrivacySettingsActivity : DebugActivity() {

    /**
     * The initializer runs only when the ViewModelStore has no instance yet, so the view model and
     * its GdprConsentServiceImpl persist across configuration changes.
     */
    private val viewModelLazy by viewModels<PrivacySettingsViewModel> { viewModelFactory { initializer { PrivacySettingsViewModel(application, GdprConsentServiceImpl()) } } }
    private var binding: PrivacySettingsBinding? = null
    /**
     * Stays null unless the extra is exactly "AD_CONTACT_FRAGMENT", and it is only handed to the
     * main fragment.
     */
    private var deeplink: String? = null
    /**
     * When true, every showFragment call adds a consent fragment, whatever type is requested.
     */
    private var openMoments = false
    /**
     * The last ConsentFragment shown here, or null if none has been shown.
     */
    private var momentsFragment: ConsentFragment? = null

    /**
     * For example, an extra of "OTHER" leaves deeplink null, while a missing openMoments extra
     * gives false.
     */
    private fun readIntentExtras() {
        val deeplink = intent.getStringExtra("deeplink")
        if (deeplink != null && deeplink == "AD_CONTACT_FRAGMENT") this.deeplink = deeplink
        openMoments = intent.getBooleanExtra("openMoments", false)
    }

    /**
     * The first call triggers the viewModels delegate and creates the view model.
     */
    private fun getViewModel(): PrivacySettingsViewModel = viewModelLazy

    /**
     * All observers use the activity as lifecycle owner, so they stop at destroy; termsEvent goes
     * back one step as the back button does.
     */
    private fun observeViewModel() {
        getViewModel().currentFragment.observe(this) { fragmentType ->
            showFragment(fragmentType)
        }
        getViewModel().termsEvent.observe(this) {
            onBackPressed()
        }
        getViewModel().errorMessage.observe(this) { message ->
            showRetrieveError(message)
        }
        getViewModel().updateSuccessEvent.observe(this) {
            // A null callback means the dialog only informs the user and triggers nothing when
            // closed.
            DialogFactory.showOkDialog(
                WeakReference<DebugActivity>(this),
                R.layout.item_custom_error_dialog,
                -1,
                getString(R.string.terms_success_dialog_title),
                getString(R.string.terms_success_dialog_message),
                getString(R.string.ok_short_button),
                null
            )
        }
        getViewModel().loginRequiredEvent.observe(this) {
            showLoginDialog()
        }

    }

    /**
     * Both listener callbacks are empty, so this class does nothing itself with either a received
     * policy or no policy.
     */
    private fun showConsentDialog() {
        val listener =
            object : TrackingListener {
                override fun onPolicyReceived(model: TrackingDataPolicyModel) {
                }

                override fun onNoPolicy() {
                }
            }
        ConsentManager.getInstance().fetchTrackingPolicy(
            WeakReference(this), listener
        )
    }

    private fun showFragment(selectedFragment: FragmentType) {
        val fm = supportFragmentManager

        val ft = fm.beginTransaction()
        // This branch adds rather than replaces, uses the requested type only as the back stack
        // name, and returns before the main and other cases.
        if (this.openMoments) {
            momentsFragment = ConsentFragment.newInstance()
            ft.add(R.id.privacy_main_container, momentsFragment!!)
                .addToBackStack(selectedFragment.name)
                .commit()
            return
        }
        // The main fragment replaces the container without a back stack entry, so it is the base
        // and back from it leaves the activity.
        if (selectedFragment === FragmentType.MAIN_FRAGMENT) {
            ft.replace(
                R.id.privacy_main_container,
                PrivacySettingsFragment.createInstance(deeplink)
            ).commit()
        } else {
            var
                    // Types not listed here, including the trackers type, fall through to
                    // PrivacyTrackersFragment.
                    fragment: Fragment = when (selectedFragment) {
                FragmentType.WEB_VIEW_TOS_FRAGMENT -> {
                    PrivacyWebViewFragment.newInstance(
                        "WEB_VIEW_TOS_FRAGMENT"
                    )
                }

                FragmentType.WEB_VIEW_PRIVACY_PROTECTION_FRAGMENT -> {
                    PrivacyWebViewFragment.newInstance(
                        "WEB_VIEW_PRIVACY_PROTECTION_FRAGMENT"
                    )
                }

                FragmentType.WEB_VIEW_SEE_MORE_FRAGMENT -> {
                    PrivacyWebViewFragment.newInstance(
                        "WEB_VIEW_SEE_MORE_FRAGMENT"
                    )
                }

                FragmentType.WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT -> {
                    PrivacyWebViewFragment.newInstance(
                        "WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT"
                    )
                }

                FragmentType.PERSONAL_PROFILE_FRAGMENT -> {
                    PrivacySettingsFragment3.newInstance()
                }

                FragmentType.AD_CONTACT_FRAGMENT -> {
                    PrivacySettingsFragment2.newInstance()
                }

                FragmentType.MOMENTS_FRAGMENT -> {
                    ConsentFragment.newInstance()
                }

                else -> {
                    PrivacyTrackersFragment.create()
                }

            }

            // A trackers fragment is created but not committed; in that case only
            // showConsentDialog runs.
            if (fragment is PrivacyTrackersFragment)
                showConsentDialog()
            else {
                if (fragment is ConsentFragment)
                    momentsFragment = fragment

                // Each entry is named after its enum constant, so back returns to the fragment
                // shown before it.
                ft.replace(R.id.privacy_main_container, fragment)
                    .addToBackStack(selectedFragment.name)
                    .commit()
            }
        }
    }

    /**
     * Only the message "RETRIEVE_CONSENT_FAIL" makes the retry button fetch the consent again; for
     * any other message both buttons and cancel only close the dialog.
     */
    private fun showRetrieveError(message: String) {
        DialogFactory.showTwoButtonDialog(
            WeakReference(this),
            -1,
            getString(R.string.sth_gone_wrong_title),
            getString(R.string.consent_retrieve_menu_fail),
            getString(R.string.dialog_success_button),
            getString(R.string.payment_dialog_try_again), object : DialogListener2 {
                override fun leftButtonPressed() {
                }

                override fun rightButtonPressed() {
                    if (message == "RETRIEVE_CONSENT_FAIL") {
                        getViewModel().fetchConsent()
                    }
                }

                override fun onCancel() {

                }

            })
    }

    private fun showLoginDialog() {
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            getString(R.string.privacy_login_dialog_title),
            getString(R.string.privacy_login_dialog_message),
            getString(R.string.ok_short_button),
            object : CloseCallback {
                // Forwards to onCancel, which is empty, so the login dialog only informs the user.
                override fun okButtonPressed() {
                    onCancel()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Does nothing while no ConsentFragment has been shown.
     */
    private fun refreshMomentsFragment() {
        momentsFragment?.showDeleteSuccess()
    }

    /**
     * Public, so code holding this activity can set a result code and close it in one call.
     */
    fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Leaves the activity only when the fragment back stack is empty; otherwise it pops one entry.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus delivers a waiting sticky RefreshEvent during register, before any fragment
        // exists, so that delivery refreshes nothing and still removes the event.
        EventBus.getDefault().register(this)
        binding = PrivacySettingsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        readIntentExtras()
        observeViewModel()
        getViewModel().initialize(AppConfigStore.getInstance())

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Unregisters what onCreate registered.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: RefreshEvent) {
        refreshMomentsFragment()
        // Removing the sticky event after handling it stops the same event from being delivered
        // again at the next registration.
        EventBus.getDefault().removeStickyEvent(RefreshEvent::class.java)
    }
}
