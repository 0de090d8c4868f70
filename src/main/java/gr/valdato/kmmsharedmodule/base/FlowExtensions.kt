/*
 * Helpers that create the flows the view models use and wrap them in the common flow types.
 */
package gr.valdato.kmmsharedmodule.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

fun <T : Any> MutableSharedFlow<T>.toCommonSharedFlow() = CommonSharedFlow(this)

fun <T : Any> MutableStateFlow<T>.toCommonStateFlow() = CommonStateFlow(this)

// Holds null until the owner sets a first value.
@Suppress("UNCHECKED_CAST")
fun <T> createStateFlow(): MutableStateFlow<T> = MutableStateFlow<T?>(null) as MutableStateFlow<T>

/**
 * With no replay, late collectors miss earlier events; up to 10 events are buffered for slow
 * collectors.
 */
fun <T> createSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(
    replay = 0,
    extraBufferCapacity = 10
)
