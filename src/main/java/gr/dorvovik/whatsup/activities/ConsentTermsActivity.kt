package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ConsentTermsBinding
import app.util3.AppConfig
import app.util3.PreferencesHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.fragments.WebViewFragment

/**
 * The consent terms page, with accept in the toolbar. At startup (from the splash) accepting goes
 * on to the consent choices, and this screen closes with their result. Opened from the choices
 * with "IS_VIEW_ONLY_MODE", it only shows the terms, with back. Closed at startup without a saved
 * choice, it records the skip (the first time once, the last time each time, in seconds) that
 * ConnectivityUtils.needsConsentAsk spaces the next ask by.
 */
class ConsentTermsActivity : BaseActivity() {
    private val choicesRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ConsentTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitleText.text = getString(R.string.consent_terms_title)
        binding.toolbarBackButton.setOnClickListener { finish() }
        if (intent.getBooleanExtra("IS_VIEW_ONLY_MODE", false)) {
            binding.toolbarAcceptButton.visibility = View.GONE
        } else {
            binding.toolbarAcceptText.text = getString(R.string.accept_button)
            binding.toolbarAcceptButton.visibility = View.VISIBLE
            binding.toolbarAcceptButton.setOnClickListener {
                startActivityForResult(Intent(this, ConsentTermsChoicesActivity::class.java), choicesRequestCode)
            }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, WebViewFragment.newInstance(termsUrl()))
                .commit()
        }
    }

    private fun termsUrl(): String = if (AppConfig.isGreek()) {
        "https://terms.example/MobileAppSecurityProxyConf/app/v10/consentTerms.html"
    } else {
        "https://terms.example/MobileAppSecurityProxyConf/app/v10/consentTerms_en.html"
    }

    override fun finish() {
        val seen = "gr.dorvovik.whatsup.userHasSeenConsentTerms"
        if (!intent.getBooleanExtra("IS_VIEW_ONLY_MODE", false) && !PreferencesHelper.getBooleanPref(seen, seen, false)) {
            val now = System.currentTimeMillis() / 1000
            val first = "gr.dorvovik.whatsup.firstTimeConsentSkiped"
            val last = "gr.dorvovik.whatsup.lastTimeConsentSkiped"
            if (PreferencesHelper.getLongPref(first, first, 0) == 0L) PreferencesHelper.setLongPref(now, first, first)
            PreferencesHelper.setLongPref(now, last, last)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == choicesRequestCode) {
            setResult(resultCode)
            finish()
        }
    }
}
