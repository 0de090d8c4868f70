package gr.dorvovik.whatsup.activities

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.Subscription

/**
 * Base of the screens that drive a shared-module view model themselves: they hand in the view
 * model and their state and flow subscriptions, which close, with the view model, when the screen
 * is destroyed.
 */
abstract class MviBaseActivity<VM : BaseViewModel<*, *, *>> : DebugActivity() {

    private var viewModel: VM? = null
    private var stateSubscription: Subscription? = null
    private var flowSubscription: Subscription? = null

    fun getViewModel(): VM? = viewModel

    fun setViewModel(vm: VM) {
        viewModel = vm
        vm.init()
    }

    fun setStateSubscription(subscription: Subscription?) {
        stateSubscription?.close()
        stateSubscription = subscription
    }

    fun setFlowSubscription(subscription: Subscription?) {
        flowSubscription?.close()
        flowSubscription = subscription
    }

    override fun onDestroy() {
        stateSubscription?.close()
        flowSubscription?.close()
        viewModel?.onDestroy()
        super.onDestroy()
    }
}
