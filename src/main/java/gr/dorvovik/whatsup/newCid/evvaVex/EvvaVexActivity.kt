/*
 * Hosts the EvvaVex screen: onCreate builds an EvvaVexViewModel from the Koin-injected
 * DorvovikIdManager and sets it as Kmm content, then registers a back handler. Events the screen
 * emits come back through updateFlow, which either finishes this activity or hands control to
 * CidFlowRedirectionHelper to close the flow or redirect after success. Back presses go to the
 * view model's close action rather than finishing the activity directly.
 */
package gr.dorvovik.whatsup.newCid.evvaVex

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.chat.util.CidFlowRedirectionHelper
import evvavex.compose.EvvaVexScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex.EvvaVexFlows
import gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex.EvvaVexViewModel
import org.koin.android.ext.android.inject

class EvvaVexActivity: BaseComponentActivity<EvvaVexViewModel>() {

    /**
     * The Koin lookup is deferred until dorvovikIdManager is first read in initViewModel, after
     * super.onCreate.
     */
    private val managerLazy = inject<DorvovikIdManager>()

    private fun initViewModel(){
        val viewModel = EvvaVexViewModel(dorvovikIdManager = dorvovikIdManager)
        setKmmContent(KmmViewModel(viewModel)) {
            EvvaVexScreen(viewModel = this, callbacks = {
                updateFlow(it)
            })
        }


    }

    /**
     * A getter over the lazy delegate, so every read returns the same instance, resolved on first
     * access.
     */
    private val dorvovikIdManager get() = managerLazy.value


    private fun updateFlow(event: EvvaVexFlows){
        when(event){
            EvvaVexFlows.CloseInfoPage -> finish()
            EvvaVexFlows.CloseFlow -> {
                CidFlowRedirectionHelper.closeFlow(this, true)
            }
            EvvaVexFlows.RedirectionAfterSuccess -> {
                CidFlowRedirectionHelper.redirectAfterSuccess(this)
            }
        }
    }

    private fun registerBackCallback(){
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The safe call makes a back press do nothing while viewModel is null.
                    viewModel?.onCloseClicked()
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
