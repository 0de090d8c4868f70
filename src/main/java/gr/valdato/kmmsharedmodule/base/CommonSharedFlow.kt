/*
 * Wraps a mutable shared flow so callers see only a read-only Flow and can subscribe with a
 * callback instead of a coroutine. watchScope starts collection in a new scope and returns a
 * Subscription whose close cancels that scope.
 */
package gr.valdato.kmmsharedmodule.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class CommonSharedFlow<T: Any>(private val origin: MutableSharedFlow<T>): Flow<T> by origin {
    // Collects until the returned subscription is closed; an exception from block is printed and collection goes on.
    fun watchScope(coroutineContext: CoroutineContext = Dispatchers.Main.immediate, block: (T) -> Unit): Subscription {
        // Each call gets its own scope under a SupervisorJob, so closing one subscription leaves
        // the others running.
        val job = CoroutineScope(SupervisorJob() + coroutineContext)
        origin
            .onEach {
                try {
                    block(it)
                } catch (e: Exception) {
                    print(e)
                }
            }
            .launchIn(job)
        return object: Subscription {
            override fun close() {
                job.cancel()
            }
        }
    }
}
