package cyvanor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class KmmState<out T: Any?>(private val origin: StateFlow<T>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A StateFlow never completes, so this collection only ends when the collecting coroutine
        // is cancelled.
        origin.collect(collector)
    }

    /**
     * Collects the values of this flow in a new scope. Calling the returned [Cancellable]
     * cancels that scope and stops collecting values.
     */
    fun watchScope(coroutineContext: CoroutineContext=Dispatchers.Main, block: (T) -> Unit): Cancellable {
        // Each call gets its own scope, so cancelling one returned handle leaves other watchers of
        // the same flow running.
        val scope = CoroutineScope(SupervisorJob() + coroutineContext)
        onEach {
            try {
                block(it)
            } catch (e: Exception) {
                // exceptions from the block are printed instead of stopping the collection
                System.out.print(e)
            }
        }.launchIn(scope)
        // The StateFlow never completes on its own, so this handle is the only way to stop the
        // collection.
        return Cancellable { scope.cancel() }
    }
}
