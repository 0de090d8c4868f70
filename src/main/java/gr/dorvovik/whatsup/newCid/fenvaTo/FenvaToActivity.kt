/*
 * Hosts the FenvaTo screen and forwards its result to the next CID flow. onCreate reads the
 * "origin" extra first, then registers the back handler, then builds the view model, so origin is
 * set before any screen event can use it. CloseView only finishes this activity. RedirectToFlow
 * goes to handleManagerFlow, which starts the next flow through CidFlowRedirectionHelper and then
 * finishes this activity. A back press is passed to the view model's onCloseClicked.
 */
package gr.dorvovik.whatsup.newCid.fenvaTo

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToViewModel
import org.koin.android.ext.android.inject
import fenvato.FenvaToScreen
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties
import app.chat.util.OriginTag

class FenvaToActivity : BaseComponentActivity<FenvaToViewModel>() {

    private var origin: OriginTag? = null
    private val dorvovikIdManager: DorvovikIdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readOrigin()
        registerBackHandler()
        initViewModel()
    }

    private fun readOrigin() {
        // Only "MM" and "BOX" are recognised. Any other value, including a missing extra (null),
        // falls back to MM, so origin is non-null once this has run.
        val originParam = intent.getStringExtra("origin")
        origin = when {
            originParam == "MM" -> {
                OriginTag.MM
            }

            originParam == "BOX" -> {
                OriginTag.BOX
            }
            else -> OriginTag.MM
        }
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With the safe call, a back press is ignored while no view model is held.
                    viewModel?.onCloseClicked()
                }
            }

        )
    }

    private fun initViewModel() {
        val viewModel = FenvaToViewModel(
            dorvovikIdManager = dorvovikIdManager
        )

        setKmmContent(BaseComponentActivity.ViewModelHolder(viewModel)) {
            FenvaToScreen(this, callbacks = ::updateFlow)
        }
    }

    private fun updateFlow(event: FenvaToFlow) {
        when (event) {
            FenvaToFlow.CloseView -> finish()
            is FenvaToFlow.RedirectToFlow -> handleManagerFlow(event.managerFlow)
        }
    }

    private fun handleManagerFlow(managerFlow: CIDManagerFlow) {
        // NewPassword is redirected with only the flow set. Every other flow also carries the
        // manager's msisdn as username and the origin tag, and passes launcher as null explicitly.
        if(managerFlow == CIDManagerFlow.NewPassword) {
            CidFlowRedirectionHelper.redirectToFlow(this, CidRedirectionProperties(cidFlow = managerFlow))
        } else {
            CidFlowRedirectionHelper.redirectToFlow(
                context = this@FenvaToActivity,
                properties = CidRedirectionProperties(
                    username = dorvovikIdManager.msisdn,
                    cidFlow = managerFlow,
                    originTag = origin ?: OriginTag.MM
                ),
                launcher = null
            )
        }
        // finish runs after either branch, so this activity is removed once the redirect call has
        // been made.
        finish()
    }

}
