/*
 * Hosts the shared-module bolton package screen. onCreate installs a BoltonPackageViewModel with
 * its screen, and navigation events from the screen come back through updateFlow, which either
 * closes the activity or logs the user out.
 */
package gr.dorvovik.whatsup.store.bolton

import android.os.Bundle
import store.bolton.BoltonPackageScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageFlow
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageViewModel
import app.util3.AppUtils

class BoltonPackageActivity : BaseComponentActivity<BoltonPackageViewModel>() {

    private fun initViewModel() {
        setKmmContent(BaseComponentActivity.KmmViewModel(BoltonPackageViewModel())) {
            // Passing updateFlow as a method reference lets the screen push flow events into this
            // activity, and clicked links are handed to openUri.
            BoltonPackageScreen(
                this,
                callbacks = ::updateFlow,
                linkClicked = { url -> openUri(url) }
            )
        }

    }

    override fun onCreate(argument: Bundle?) {
        super.onCreate(argument)
        initViewModel()
    }

    private fun updateFlow(eventFlow: BoltonPackageFlow) {
        when (eventFlow) {
            is BoltonPackageFlow.GoBack -> finish()
            is BoltonPackageFlow.RedirectToLogin -> redirectToLogin()
        }
    }

    private fun redirectToLogin() {
        AppUtils.logout(this, this, false)
    }

}
