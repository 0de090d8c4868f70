/*
 * Hosts the Dorvovik ID email verification screen. It builds a view model from the injected
 * manager, hands it to the shared screen, and turns the screen's flow events into navigation. Back
 * presses go to the view model instead of finishing the activity, so leaving happens through a
 * GoBack or CloseFlow event.
 */
package gr.dorvovik.whatsup.newCid.emailVerification

import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import app.cid.emailverification.CidEmailVerificationScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification.CidEmailVerificationFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification.CidEmailVerificationViewModel
import org.koin.android.ext.android.inject
import app.chat.util.CidFlowRedirectionHelper

class CidEmailVerificationActivity : BaseComponentActivity<CidEmailVerificationViewModel>() {

    /**
     * Resolved lazily from Koin on first access, which happens when initViewModel builds the view
     * model during onCreate.
     */
    private val dorvovikIdManager: DorvovikIdManager by inject()

    private fun initViewModel() {
        val viewModel = CidEmailVerificationViewModel(
            dorvovikIdManager = dorvovikIdManager
        )

        setKmmContent(BaseComponentActivity.KmmViewModel(viewModel)) {
            CidEmailVerificationScreen(
                viewModel = this,
                callbacks = ::updateFlow
            )
        }
    }

    private fun registerBackHandler() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // replaces the default back behaviour; if viewModel is null when back is pressed, the
        // press does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel?.onBackButtonClicked()
            }
        })
    }

    private fun updateFlow(flow: CidEmailVerificationFlow) {
        when(flow) {
            // Closes the whole Dorvovik ID flow, while GoBack finishes only this screen.
            CidEmailVerificationFlow.CloseFlow -> CidFlowRedirectionHelper.closeFlow(activity = this, firstOpeningPage = true)
            CidEmailVerificationFlow.GoBack -> this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        registerBackHandler()
    }
}
