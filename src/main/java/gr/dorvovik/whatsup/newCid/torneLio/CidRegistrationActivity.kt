/*
 * Hosts the CID registration screen and turns its CidRegistrationFlow events into navigation. The
 * back handler reads the "regParent" extra once, when it is registered. SELECT_USER and LOGIN
 * parents send back presses to onBackClicked. REG, REG_AUTH or a null parse result send them to
 * onCloseClicked. In updateFlow, GoBack finishes only this activity and CloseView closes the whole
 * flow. Success shows an info page built from the event's texts. RedirectToFlow starts another
 * flow and leaves this activity open.
 */
package gr.dorvovik.whatsup.newCid.torneLio

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationParent
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationViewModel
import org.koin.android.ext.android.inject
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties
import tornelio.CidRegistrationScreen

class CidRegistrationActivity : BaseComponentActivity<CidRegistrationViewModel>() {

    private val dorvovikIdManager: DorvovikIdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back handler is registered before the view model is built. The safe calls inside it
        // make an early back press a no-op.
        registerBackHandler()
        initViewModel()
    }

    private fun updateFlow(event: CidRegistrationFlow) {
        when (event) {
            // GoBack pops only this activity. CloseView asks the helper to close the whole flow,
            // with firstOpeningPage set to true.
            CidRegistrationFlow.GoBack -> finish()
            CidRegistrationFlow.CloseView -> {
                CidFlowRedirectionHelper.closeFlow(
                    activity = this,
                    firstOpeningPage = true
                )
            }

            is CidRegistrationFlow.InitMM -> {
                // TODO what to do when openning MM after Registration process?
                CidFlowRedirectionHelper.openMM(this)
            }

            is CidRegistrationFlow.SuccessfulRegistration -> {
                // The title, message and button text all come from the event, and no payload is
                // passed to the info page.
                CidFlowRedirectionHelper.showInfoPage(
                    context = this,
                    titleToDisplay = event.successfulResultPageTitle,
                    messageToDisplay = event.successfulResultMessage,
                    completeButtonText = event.resultButtonText,
                    payload = null
                )
            }

            CidRegistrationFlow.EvvaVexPage -> {
                CidFlowRedirectionHelper.openEvvaVexPage(
                    context = this
                )
            }

            is CidRegistrationFlow.RedirectToFlow -> {
                // Only cidFlow is set and launcher is null. This activity does not call finish
                // here, so it stays under the next flow.
                CidFlowRedirectionHelper.redirectToFlow(
                    context = this, properties = CidRedirectionProperties(
                        cidFlow = event.managerFlow,
                    ), launcher = null
                )
            }
        }
    }

    /*
        Registering a custom Back button handler based on the REG parent type.
     */
    private fun registerBackHandler() {
        // The parent is resolved once at registration. Every later back press reuses this captured
        // boolean rather than re-reading the intent.
        val isLoginParent =
            isLoginParent(intent.getStringExtra("regParent"))
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isLoginParent) {
                        viewModel?.onBackClicked()
                    } else {
                        viewModel?.onCloseClicked()
                    }
                }
            }

        )
    }

    private fun isLoginParent(regParent: String?): Boolean {
        // fromValue can return null, and null is grouped with REG and REG_AUTH, so back closes the
        // flow. The when has no else branch, so a new CidRegistrationParent constant will not
        // compile until it is classified here.
        return when (CidRegistrationParent.fromValue(regParent)) {
            null, CidRegistrationParent.REG, CidRegistrationParent.REG_AUTH -> false
            CidRegistrationParent.SELECT_USER, CidRegistrationParent.LOGIN -> true
        }
    }

    private fun initViewModel() {
        val viewModel = CidRegistrationViewModel(
            manager = dorvovikIdManager
        )

        setKmmContent(BaseComponentActivity.ViewModelHolder(viewModel)) {
            CidRegistrationScreen(this, callbacks = ::updateFlow)
        }
    }

}
