/*
 * Shows ObroZaScreen backed by an ObroZaViewModel and reacts to the flow events the screen sends
 * back. onCreate builds the view model and content, and hands updateFlow to the screen as its
 * event callback. Each event either finishes the activity, opens a package redirection dialog, or
 * starts the CID flow with a BOX origin.
 */
package gr.dorvovik.whatsup.obroZa

import android.content.Intent
import android.os.Bundle
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties
import app.chat.util.OriginTag
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.magentaOne.ObroZaFlow
import gr.valdato.kmmsharedmodule.logic.magentaOne.ObroZaViewModel
import obroza.ui.ObroZaScreen

internal class ObroZaActivity : BaseComponentActivity<ObroZaViewModel>() {

    private fun openBoxSdk() {
        CidFlowRedirectionHelper.startFlow(
            this,
            this,
            CidRedirectionProperties(originTag = OriginTag.BOX),
            callback = null
        )
    }

    private fun initViewModel() {

        // A new view model is made on each onCreate call.
        val vm = ObroZaViewModel()

        setKmmContent(BaseComponentActivity.KmmViewModel(vm)) {
            ObroZaScreen(this, this@ObroZaActivity::updateFlow)
        }
    }

    private fun updateFlow(event: ObroZaFlow) {

        when (event) {

            ObroZaFlow.CloseView -> finish()

            is ObroZaFlow.GoToPackage -> {

                // The origin is always m1ManagementPage and the event's magentaBenefit is passed
                // along. A missing packageId becomes an empty string.
                ContextualDialogs.determineRedirection(
                    this,
                    PackageRedirectionHelperProps(origin = "m1ManagementPage", magentaBenefit = event.magentaBenefit),
                    event.packageId ?: ""
                )
            }

            is ObroZaFlow.GoToBoxSdk -> {
                openBoxSdk()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This replaces the stored intent so later getIntent calls return the newest one. The
        // content is not rebuilt here.
        setIntent(intent)
    }
}
