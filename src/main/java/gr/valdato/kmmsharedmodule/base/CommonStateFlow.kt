/*
 * Wraps a mutable state flow so callers see only a read-only Flow and can subscribe with a
 * callback. The block first receives the current value and then each distinct change, until the
 * returned Subscription is closed.
 */
package gr.valdato.kmmsharedmodule.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class CommonStateFlow<T: Any>(private val origin: MutableStateFlow<T>): Flow<T> by origin {
    // Collects until the returned subscription is closed; an exception from block is printed and collection goes on.
    fun watchScope(coroutineContext: CoroutineContext = Dispatchers.Main, block: (T) -> Unit): Subscription {
        // Each call owns a separate scope that close cancels. Unlike CommonSharedFlow, the default
        // is Dispatchers.Main rather than Main.immediate, so the block runs through a dispatch.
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
