package gr.dorvovik.whatsup.activities

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel

/**
 * The base of the view screens that are driven by a shared-module view model: the screen holds its
 * view model (the screen is the view model's delegate) and, as the app's other screens, the
 * session and background handling of DebugActivity. The view model is destroyed with the screen,
 * so its late results find no delegate.
 */
abstract class BaseViewModelActivity<VM : KmmBaseViewModel<*>> : DebugActivity() {

    abstract val viewModel: VM

    override fun onDestroy() {
        // A screen closed before it created its view model has nothing to destroy.
        runCatching { viewModel }.getOrNull()?.onDestroy()
        super.onDestroy()
    }
}
