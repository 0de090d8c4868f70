/*
 * Base fragment that binds a shared-module view model, turns its base event stream into loading
 * and close actions, and tears down up to three subscriptions together with the view model when
 * the view or the fragment is destroyed. Subclasses call bindViewModel after creation and hand
 * over their own subscriptions through setFirstSubscription and setSecondSubscription. onCreate
 * registers an activity-result launcher, and each result goes to whichever callback the latest
 * launchIntent call stored.
 */
package gr.dorvovik.whatsup.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.Subscription
import gr.valdato.kmmsharedmodule.base.ViewEvent
import timber.log.Timber

open class BaseViewModelFragment<VM : BaseViewModel<*, *, *>> : ToolbarFragment() {

    /**
     * Runtime subclass name, used as the Timber tag so each log line names the concrete fragment
     * rather than this base class.
     */
    private val className = this::class.java.simpleName

    private var firstSubscription: Subscription? = null
    private var secondSubscription: Subscription? = null
    private var baseFlowSubscription: Subscription? = null


    private var viewModel: VM? = null
    private var activityResultCallback: ((ActivityResult)->Unit)? = null
    private var permissionResultCallback: ((Boolean)->Unit)? = null

    private var intentLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null


    private var popBackStackAction: () -> Unit = { removeFragment(parentFragmentManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(className).d("onViewCreated: ")
    }
    /**
     * Runs from both onDestroyView and onDestroy, so the stored subscriptions are closed and the
     * view model's onDestroy is called on each of those callbacks.
     */
    private fun releaseSubscriptions() {
        firstSubscription?.close()
        secondSubscription?.close()
        baseFlowSubscription?.close()
        getViewModel()?.onDestroy()
    }

    open fun getViewModel(): VM? {
        return viewModel
    }

    private fun registerIntentLauncher() {
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
            activityResultCallback?.invoke(result)
        }
    }
    private fun registerPermissionLauncher(){
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){ result: Boolean ->
            permissionResultCallback?.invoke(result)
        }
    }

    /**
     * Only one callback is held at a time, so a second call before the first result arrives
     * replaces it. A null intent still replaces the callback but launches nothing.
     */
    fun launchIntent(intent: Intent?, onResult: ((ActivityResult)->Unit)?){
        activityResultCallback = onResult
        intent?.let {
            intentLauncher?.launch(it)
        }
    }

    protected fun setSecondSubscription(subscription: Subscription?) {
        this.secondSubscription = subscription
    }

    protected fun setFirstSubscription(subscription: Subscription?) {
        this.firstSubscription = subscription
    }

    /**
     * Every event first clears the loading indicator, and a LoadingEvent then reapplies its own
     * flag. As a result, LoadingEvent(true) leaves the progress shown and every other event leaves
     * it hidden.
     */
    private fun handleEvent(event: ViewEvent) {
        setLoading(false)
        if (event == ViewEvent.CloseEvent) {
            activity?.onBackPressed()
        } else if (event is ViewEvent.LoadingEvent) {
            setLoading(event.enable)
        }
    }

    open fun bindViewModel(vm: VM?) {
        viewModel = vm
        // The subscription is made before init, so events emitted while init runs still reach
        // handleEvent.
        baseFlowSubscription = viewModel?.baseFlow?.watchScope { handleEvent(it) }
        viewModel?.init()
    }

    fun setLoading(value: Boolean) {
        setProgressVisible(value)
    }

    override fun onBackPressed() {

        val fm = activity?.supportFragmentManager
        fm?.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(className).d("onCreate: ")
        // The launchers are registered here because the Activity Result API requires registration
        // before the fragment reaches STARTED.
        registerIntentLauncher()
        registerPermissionLauncher()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        Timber.tag(className).d("onResume")
    }

    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    override fun onPause() {
        super.onPause()

        Timber.tag(className).d("onPause")
    }

    override fun onDestroy() {
        releaseSubscriptions()
        Timber.tag(className).d("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        releaseSubscriptions()

        super.onDestroyView()
    }
}
