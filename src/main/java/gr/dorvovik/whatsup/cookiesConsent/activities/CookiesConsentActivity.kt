/*
 * Hosts the cookie consent screens and picks a fragment from an intent extra. If ConsentManager
 * has no consent state yet, the activity leaves at once. The back button gets special handling
 * only while the consent fragment is the single fragment shown. In that case it hands control to
 * ConsentManager rather than closing the activity.
 */
package gr.dorvovik.whatsup.cookiesConsent.activities

import android.os.Bundle
import app.consent.ui.CookieConsentFragment
import app.consent.ui.PrivacySettingsFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import java.lang.ref.WeakReference
import tracking.ConsentManager

class CookiesConsentActivity : DebugActivity() {

    /**
     * Read from the intent in onCreate, this decides what back does on the consent fragment.
     */
    private var openFromSettings:Boolean = false

    override fun onBackPressed() {

        // Only a lone CookieConsentFragment intercepts back. Coming from settings, back navigates
        // back; otherwise the consent dialog is shown again, and return skips the default back.
        if(supportFragmentManager.fragments.size==1 && supportFragmentManager.fragments.any { it is CookieConsentFragment }) {
            if (openFromSettings)
                ConsentManager.getInstance().navigateBack(WeakReference(this))
            else
                ConsentManager.getInstance().showConsentDialog(false, WeakReference(this))
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        setContentView(R.layout.tr_cookies_consent_activity)

        if (ConsentManager.getInstance().getConsentState()==null) {
            // No fragment has been added at this point, so the check above fails and the default
            // back handling runs.
            onBackPressed()
            return
        }

        openFromSettings = intent.getBooleanExtra("OPEN_FROM_SETTINGS", false)
        // From settings, privacy settings open directly; otherwise the consent fragment opens.
        if(openFromSettings){
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PrivacySettingsFragment.newInstance(openFromSettings))
                .commit()
        }
        else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CookieConsentFragment.newInstance())
                .commit()
        }
    }

    companion object
}
