/*
 * Shows the terms of use and the privacy notice as two web-view fragments that swap places in one
 * container, and records acceptance. onCreate inflates the layout and sets up the toolbar. It then
 * builds both fragments with addresses chosen by language and shows the terms first, and finally
 * wires the buttons. Accepting stores a preference flag and finishes with RESULT_OK. The toolbar
 * close text finishes without setting any result.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.OnBoardingTermsBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.WebViewFragment
import app.util3.AppHelper
import app.util3.AppConfig
import app.util3.PreferencesHelper

class OnBoardingTermsActivity : DebugActivity() {

    private var binding: OnBoardingTermsBinding? = null

    private var termsFragment: WebViewFragment? = null
    private var privacyFragment: WebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnBoardingTermsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupToolbar(false, getString(R.string.personal_terms_of_use), getString(R.string.ct_modal_close))
        loadFragments()
        setupButtons()
    }

    private fun setupButtons() {
        binding?.acceptButton?.setText(getString(R.string.accept_terms_text))
        binding?.acceptButton?.setOnClickListener { view -> acceptTerms() }
        binding?.acceptButton?.setOnTouchListener { view, event ->
            AppHelper.applyPressAnimation(view, event)
        }

        binding?.termsOfUseButton?.setOnClickListener { showTerms() }
        binding?.policyOfDataPrivacyButton?.setOnClickListener { showPrivacy() }

        // No result is set on this path, so the caller receives the default RESULT_CANCELED and
        // the acceptance flag stays unwritten.
        binding?.toolbarLayout?.toolbarAcceptText?.setOnClickListener { view -> finish() }

    }

    private fun acceptTerms() {
        // The flag is written before finishing, so it is already stored by the time the caller
        // sees RESULT_OK.
        PreferencesHelper.setBooleanPref(
            true, "gr.dorvovik.whatsup.userHaveSeenTermsAndConditions",
            "gr.dorvovik.whatsup.userHaveSeenTermsAndConditions"
        )
        setResult(RESULT_OK)
        finish()
    }

    private fun loadFragments() {
        val urlTerms : String
        val urlPrivacy : String
        // Only the Greek setting gets the Greek pages; every other language gets the _en pages.
        if(AppConfig.isGreek()){
            urlTerms = "https://app.example/MobileAppSecurityProxyConf/app/v10/terms.html"
            urlPrivacy = "https://app.example/MobileAppSecurityProxyConf/app/v10/privacyNotice.html"
        } else {
            urlTerms = "https://app.example/MobileAppSecurityProxyConf/app/v10/terms_en.html"
            urlPrivacy =  "https://app.example/MobileAppSecurityProxyConf/app/v10/privacyNotice_en.html"
        }

        // Both fragments are created once and kept. Switching tabs puts the stored instance back
        // rather than building a new one.
        termsFragment = WebViewFragment.newInstance(urlTerms)
        privacyFragment = WebViewFragment.newInstance(urlPrivacy)
        // The tab indicators keep their layout defaults here; only showTerms and showPrivacy set
        // them.
        termsFragment?.let { showFragment(it) }
    }

    private fun showTerms() {
        // INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab row does not
        // shift when switching.
        binding?.selectedTermsCategory?.visibility = View.VISIBLE
        binding?.selectedDpnCategory?.visibility = View.INVISIBLE
        termsFragment?.let { showFragment(it) }
    }

    private fun showPrivacy() {
        binding?.selectedTermsCategory?.visibility = View.INVISIBLE
        binding?.selectedDpnCategory?.visibility = View.VISIBLE
        privacyFragment?.let { showFragment(it) }
    }

    private fun showFragment(fragment: Fragment) {
        // The fragments are replaced with an empty tag and without addToBackStack, so back does
        // not step between the two tabs.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, "")
            .commit()
    }

}
