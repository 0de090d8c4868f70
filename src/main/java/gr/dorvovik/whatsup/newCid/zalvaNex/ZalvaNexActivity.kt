/*
 * Hosts the ZalvaNex login screen, wiring a ZalvaNexViewModel built from the injected
 * DorvovikIdManager into Kmm content and turning each ZalvaNexFlow event the screen emits into
 * navigation. Most events are handed to CidFlowRedirectionHelper for registration, closing the
 * flow, redirecting to another flow or opening the EvvaVex page; the rest dial a number or finish
 * the activity. onCreate sets the content first and then registers the back callback. That
 * callback's behaviour is fixed once, from the "loginParent" intent extra.
 */
package gr.dorvovik.whatsup.newCid.zalvaNex

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.chat.util.ActivityOrigin
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties
import app.zalvanex.ZalvaNexScreen
import app.util3.AppUtils
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexParent
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexViewModel
import org.koin.android.ext.android.inject

class ZalvaNexActivity : BaseComponentActivity<ZalvaNexViewModel>() {

    private val managerLazy = inject<DorvovikIdManager>()

    private fun initViewModel(){
        val viewModel = ZalvaNexViewModel(manager = dorvovikIdManager)
        setKmmContent(KmmViewModel(viewModel)) {
            ZalvaNexScreen(viewModel = this, callbacks = {
                updateFlow(it)
            })
        }


    }

    private val dorvovikIdManager get() = managerLazy.value

    private fun updateFlow(event: ZalvaNexFlow) {
        when(event){
            is ZalvaNexFlow.RedirectToCalling -> {
                AppUtils.dialPhoneNumber("13888", this)
            }
            is ZalvaNexFlow.CreateNewAccount -> {
                // Registration starts with the msisdn carried by the event, SELECT_USER as the
                // origin and no result launcher.
                CidFlowRedirectionHelper
                    .startRegistration(
                        activity = this,
                        msisdn = event.msisdn,
                        activityOrigin = ActivityOrigin.SELECT_USER,
                        launcher = null
                    )
            }
            is ZalvaNexFlow.CloseView -> {
                CidFlowRedirectionHelper
                    .closeFlow(activity = this, firstOpeningPage = true)
            }
            is ZalvaNexFlow.RedirectToFlow -> {
                // The event's managerFlow and isRecovery flag are packed into
                // CidRedirectionProperties for the helper.
                val properties = CidRedirectionProperties(
                    cidFlow = event.managerFlow,
                    isRecovery = event.isRecovery
                )
                CidFlowRedirectionHelper.redirectToFlow(context = this, properties = properties, launcher = null)
            }
            is ZalvaNexFlow.EvvaVexPage -> {
                CidFlowRedirectionHelper.openEvvaVexPage(context = this, launcher = null)
            }
            is ZalvaNexFlow.GoBack -> finish()
        }
    }

    // Back steps within the flow when opened from user selection, otherwise closes it
    private fun shouldSelectUser(value: String?) =
        ZalvaNexParent.fromValue(value)?.let {
            when(it){
                ZalvaNexParent.OTP -> false
                ZalvaNexParent.SELECT_USER -> true
            }
        } ?: run {
            // Whenever fromValue yields null the result is true, so back defaults to
            // onBackClicked; only OTP leads to onCloseClicked.
            true
        }


    private fun registerBackCallback() {
        // The extra is read once, here, and captured in isSelectUser, so later changes to the
        // intent don't alter back behaviour.
        val isSelectUser = shouldSelectUser(intent.getStringExtra("loginParent"))
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isSelectUser){
                        viewModel?.onBackClicked()
                    } else{
                        viewModel?.onCloseClicked()
                    }
                }
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        registerBackCallback()
    }
}
