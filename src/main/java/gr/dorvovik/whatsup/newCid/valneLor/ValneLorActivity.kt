/*
 * Hosts the screen for choosing among several Dorvovik ID accounts and maps its view-model events
 * onto redirection helper calls: registration, login, the EvvaVex page, return or close, or a
 * recovery flow. The view model is built from the injected manager and passed to the shared
 * screen, with updateFlow as its callback. Back presses are forwarded to the view model's close
 * handler, so the back key itself does not finish the activity.
 */
package gr.dorvovik.whatsup.newCid.valneLor

import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import valneLor.ValneLorScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.newCid.zalvaNex.ZalvaNexActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView.CidMultiSelectFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView.CidMultiSelectViewModel
import org.koin.android.ext.android.inject
import app.chat.util.ActivityOrigin
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties

/**
 * Screen that lets the user pick among several Dorvovik ID accounts; navigation is driven by flow
 * events from the view model.
 */
class ValneLorActivity : BaseComponentActivity<CidMultiSelectViewModel>() {
    /**
     * Lazily injected through Koin; it is first read when initViewModel creates the view model.
     */
    private val dorvovikIdManager: DorvovikIdManager by inject()

    private fun initViewModel() {
        val viewModel = CidMultiSelectViewModel(
            manager = dorvovikIdManager
        )

        setKmmContent(BaseComponentActivity.KmmViewModel(viewModel)) {
            ValneLorScreen(
                viewModel = this,
                callbacks = ::updateFlow
            )
        }
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel?.onCloseClicked()
            }
        })
    }

    /**
     * Each branch calls CidFlowRedirectionHelper with values carried by the event, such as the
     * msisdn, username or isMsisdn flag; events not matched here reach the else branch and are
     * ignored.
     */
    private fun updateFlow(flow: CidMultiSelectFlow) {
        when(flow) {
            is CidMultiSelectFlow.CreateNewAccount -> CidFlowRedirectionHelper.startRegistration(
                activity = this,
                msisdn = flow.msisdn,
                activityOrigin = ActivityOrigin.SELECT_USER,
                null
            )

            is CidMultiSelectFlow.ContinueToLogin -> CidFlowRedirectionHelper.startLogin(
                context = this,
                hint = flow.username,
                isMsisdn = flow.isMsisdn,
                action = null
            )

            is CidMultiSelectFlow.EvvaVexPage -> CidFlowRedirectionHelper.openEvvaVexPage(this)

            is CidMultiSelectFlow.CloseView -> {
                // In recovery, the user goes back to ZalvaNexActivity instead of the whole flow
                // being closed.
                if(flow.isRecovery) {
                    CidFlowRedirectionHelper.returnTo(
                        activity = this,
                        loginActivity = ZalvaNexActivity::class.java
                    )
                } else {
                    CidFlowRedirectionHelper.closeFlow(
                        activity = this,
                        firstOpeningPage = true
                    )
                }
            }

            is CidMultiSelectFlow.RedirectToRecoveryFlow -> {
                // The username and recovery flow from the event are passed to the helper together
                // as one CidRedirectionProperties value.
                CidFlowRedirectionHelper.redirectToFlow(
                    context = this,
                    properties = CidRedirectionProperties(username = flow.username, cidFlow = flow.recoveryFlow)
                )
            }

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back handler is registered before the view model is set up, which works because the
        // callback reads viewModel only when back is pressed; if it is still null at that moment,
        // the press is ignored.
        registerBackHandler()
        initViewModel()
    }
}
