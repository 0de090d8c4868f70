/*
 * Hosts a view-model-driven Compose screen. onCreate inflates a full-page Compose binding and
 * shows a placeholder state, then bindViewModel subscribes to the view model's state and flow
 * streams. Each new state re-renders the screen through updateState. User actions go through the
 * inner IntentsHandler to the view model, and flow events either finish the activity or open a
 * store package offer.
 */
package gr.dorvovik.whatsup.store.extras

import android.os.Bundle
import app.binding.FullPageComposeBinding
import app.chat.util.StoreDataManager
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import gr.dorvovik.whatsup.activities.MviBaseActivity
import gr.valdato.kmmsharedmodule.logic.store.extras.RenraRaFlow
import gr.valdato.kmmsharedmodule.logic.store.extras.RenraRaIntents
import gr.valdato.kmmsharedmodule.logic.store.extras.RenraRaState
import gr.valdato.kmmsharedmodule.logic.store.extras.RenraRaViewModel
import renrara.RenraRaScreen

class RenraRaActivity : MviBaseActivity<RenraRaViewModel>() {

    /**
     * A single handler instance is passed as callbacks to every RenraRaScreen render, both the
     * placeholder and each later state.
     */
    private val intents = IntentsHandler()


    /**
     * Set in onCreate; every use goes through a safe call, so nothing renders while it is null.
     */
    private var binding: FullPageComposeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FullPageComposeBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Shows the screen with a placeholder RenraRaState(true) until the view model's first
        // state replaces it in updateState.
        binding?.composeView?.setContent {
            RenraRaScreen(
                state = RenraRaState(true),
                callbacks = intents
            )
        }

        // Runs after the placeholder content is set, so the first emitted state replaces the
        // placeholder.
        bindViewModel()
    }

    private fun bindViewModel() {
        val vm = RenraRaViewModel()

        setStateSubscription(
            vm.viewState.watchScope { state ->
                updateState(state)
            }
        )

        setFlowSubscription(
            vm.flow.watchScope { flow ->
                handleFlow(flow)
            }
        )

        // The view model is registered after both subscriptions; IntentsHandler reaches it only
        // through getViewModel.
        setViewModel(vm)
    }


    private inner class IntentsHandler : RenraRaIntents {
        override fun onBackPressed() {
            // Safe call: if getViewModel returns null, the action is dropped without error.
            getViewModel()?.onBackPressed()
        }

        override fun onTabSelected(tabIndex: Int) {
            getViewModel()?.onTabSelected(tabIndex)
        }

        override fun onPackageSelected(packageIndex: Int) {
            getViewModel()?.onPackageSelected(packageIndex)
        }

        /**
         * Left empty, so the screen's destroy callback does nothing here.
         */
        override fun onDestroy() {
        }

    }

    private fun handleFlow(event: RenraRaFlow) {
        when (event) {
            RenraRaFlow.GoBack -> {
                finish()
            }

            is RenraRaFlow.GoToOffer -> {
                openOffer(event.packageId)
            }
        }
    }

    private fun openOffer(id: String?) {
        // A null id skips the lookup, so storePackage is null and no redirection happens.
        val storePackage = id?.let { id -> StoreDataManager.findByIdAnyType(id = id) }
        if (storePackage != null) {
            val contextualPackage = storePackage.contextualPackage
            ContextualDialogs.determineRedirection(
                passedActivity = this,
                passedProps = PackageRedirectionHelperProps(isContextual = contextualPackage, origin = "store"),
                packageId = storePackage.packageId ?: "")
        }
    }


    private fun updateState(state: RenraRaState) {
        // Replaces the whole composition content with the new state on every emission.
        binding?.composeView?.setContent {
            RenraRaScreen(
                state = state,
                callbacks = intents
            )
        }
    }
}
