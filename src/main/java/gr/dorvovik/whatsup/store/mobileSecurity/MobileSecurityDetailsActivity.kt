/*
 * Hosts the shared mobile-security details screen and maps its flow events to finishing, logout or
 * registration for an app-rating check. Links tapped on the screen are passed straight to openUri.
 */
package gr.dorvovik.whatsup.store.mobileSecurity

import android.os.Bundle
import app.util3.AppUtils
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.store.mobileSecurity.MobileSecurityDetailsFlow
import gr.valdato.kmmsharedmodule.logic.store.mobileSecurity.MobileSecurityDetailsViewModel
import java.lang.ref.WeakReference
import ui.mobilesecurity.MobileSecurityDetailsScreen

class MobileSecurityDetailsActivity : BaseComponentActivity<MobileSecurityDetailsViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }

    private fun checkAppRating() {
        // The activity is held through a WeakReference, so this registration does not keep it
        // alive after it finishes.
        AppUtils.registerActivity(WeakReference(this))
    }

    private fun initViewModel() {
        setKmmContent(KmmViewModel(MobileSecurityDetailsViewModel())) {
            // Flow events go to updateFlow, while link taps bypass it and call openUri with the
            // tapped url.
            MobileSecurityDetailsScreen(
                viewModel = this,
                callbacks = ::updateFlow,
                linkClicked = { url -> openUri(url) },
            )
        }
    }

    private fun updateFlow(event: MobileSecurityDetailsFlow) {
        when (event) {
            is MobileSecurityDetailsFlow.GoBack -> finish()
            is MobileSecurityDetailsFlow.RedirectToLogin -> redirectToLogin()
            is MobileSecurityDetailsFlow.CheckForAppRating -> checkAppRating()
        }
    }

    private fun redirectToLogin() {
        // Logout is triggered when the screen asks for a login redirect, the same as in the
        // multi-button activity.
        AppUtils.logout(this, this, false)
    }
}
