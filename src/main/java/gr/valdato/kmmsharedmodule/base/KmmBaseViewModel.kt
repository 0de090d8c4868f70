/*
 * Base for view models that hold their delegate weakly and run suspend work through executeTask.
 */
package gr.valdato.kmmsharedmodule.base

import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class KmmBaseViewModel<T>: Destroyable {

    protected abstract var delegate: WeakReference<T>?

    // Set default Coroutine Context for the job
    protected var coroutineContext: CoroutineContext = Dispatchers.Default

    /**
     * Each call creates a new MainScope, but coroutineContext replaces its Main dispatcher, so
     * block runs on Default unless a subclass changes it; keep the returned Job to cancel it.
     */
    protected fun executeTask(block: suspend CoroutineScope.() -> Unit): Job {
        return MainScope().launch(coroutineContext) {
            block()
        }
    }

    override fun onDestroy() {
        delegate = null
    }
}
