package eventflow

import gr.valdato.kmmsharedmodule.base.Subscription
import gr.valdato.kmmsharedmodule.base.createStateFlow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The app's view models' channels: one-off events that reach whoever listens when they are sent,
 * and a state that keeps its last value.
 */
object EventFlows {

    class MutableEvents<T> internal constructor() {
        internal val flow = MutableSharedFlow<T>(extraBufferCapacity = 10)

        fun send(value: T) {
            flow.tryEmit(value)
        }
    }

    class Events<T> internal constructor(private val source: MutableEvents<T>) {
        /** Hears each later event on the main thread until the subscription is closed. */
        fun subscribe(block: (T) -> Unit): Subscription {
            val job = MainScope().launch { source.flow.collect { block(it) } }
            return object : Subscription {
                override fun close() {
                    job.cancel()
                }
            }
        }
    }

    fun <T> mutableEvents(): MutableEvents<T> = MutableEvents()

    fun <T> asEvents(events: MutableEvents<T>): Events<T> = Events(events)

    fun <T> mutableState(): MutableStateFlow<T> = createStateFlow()

    fun <T> asState(state: MutableStateFlow<T>): StateFlow<T> = state
}
