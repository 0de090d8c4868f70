/*
 * Hosts the new-password step of the CID flow. onCreate builds a CidNewPasswordViewModel around
 * the injected DorvovikIdManager, hands it to setKmmContent with the screen, and routes the
 * screen's CidNewPasswordFlow events through updateFlow. A back press is passed to the view
 * model's onCloseClicked and does not finish the activity itself, so the view model decides what
 * closing means.
 */
package gr.dorvovik.whatsup.newCid.cidNewPassword

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.newCid.zalvaNex.ZalvaNexActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordViewModel
import newpassword.CidNewPasswordScreen
import org.koin.android.ext.android.inject
import app.chat.util.CidFlowRedirectionHelper

class CidNewPasswordActivity : BaseComponentActivity<CidNewPasswordViewModel>() {

    private val dorvovikIdManager: DorvovikIdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        registerBackHandler()
    }

    private fun initViewModel() {
        val viewModel = CidNewPasswordViewModel(
            manager = dorvovikIdManager
        )
        setKmmContent(BaseComponentActivity.ViewModelHolder(viewModel)) {
            // The screen reports navigation through updateFlow, passed as a function reference, so
            // every exit from this step goes through the when block below.
            CidNewPasswordScreen(this, callbacks = ::updateFlow)
        }
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Because of the safe call, a back press does nothing while the base class
                    // holds no view model.
                    viewModel?.onCloseClicked()
                }
            }
        )
    }

    private fun updateFlow(event: CidNewPasswordFlow) {
        when (event) {
            CidNewPasswordFlow.ReturnToLogin -> {
                // ReturnToLogin opens ZalvaNexActivity, and CloseFlowCompletely closes the flow
                // instead; the when covers both cases.
                CidFlowRedirectionHelper.openActivity(this, ZalvaNexActivity::class.java)
            }
            CidNewPasswordFlow.CloseFlowCompletely -> {
                CidFlowRedirectionHelper.closeFlow(this, true)
            }
        }
    }

}
